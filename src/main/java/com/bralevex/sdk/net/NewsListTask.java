/*
 * Loads one page of listing entries, either from a stored object cache or from GetNewPagesRequest,
 * and delivers a ContactList to a Handler. load builds the cache key and picks the source. Network
 * replies reach onResults through requester, which maps each JSON entry into a ContactInfo, saves
 * the list under the same key and sends it. mode, requestId, skipCache and cacheKey are set by
 * load and read by onResults, so a second load before the first reply arrives changes how that
 * reply is labelled and stored.
 */
package com.bralevex.sdk.net;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.GetNewPagesRequest;
import com.bralevex.sdk.model.ContactInfo;
import com.bralevex.sdk.model.ContactList;

import java.util.List;
import java.util.Map;

public final class NewsListTask implements BitmapListener,ResultCallback {
	private Handler handler;
	private boolean skipCache = false;
	private int mode;
	private String requestId = "";
	private String cacheKey = "";
	private ResponseHandler requester = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);
	private GetNewPagesRequest loader = new GetNewPagesRequest(requester);
		
	public NewsListTask(Handler handler){
		this.handler = handler;
	}
		
	public void load(String page, String pageSize, String deviceId, String condition, int mode, boolean skipCache) {
		this.requestId = page;
		this.mode = mode;
		this.skipCache = skipCache;
		// Mode, page and page size all go into the key, e.g. mode 1, page "3", size "10" gives
		// "newslist_1_3_10". Different modes never share an entry.
		cacheKey = "newslist_" + mode + "_" + page + "_" + pageSize;
		// Mode 2 and skipCache always go to the network; any other mode reads the cache when an
		// entry exists under the key.
		if (mode == 2 || skipCache || !SdkApplication.getInstance().hasStoredObject(cacheKey)) {
			loader.setArguments(page, pageSize, deviceId, condition);
			loader.getAsync();
			
		} else {
			ContactList list = (ContactList)SdkApplication.getInstance().loadObject(cacheKey);
			// A null loaded object is replaced by an empty list, so the handler still receives
			// what 0.
			if(list == null)
				list = new ContactList();
			Message message = new Message();
			message.what = 0;
			message.arg1 = mode;
			message.obj = list;
	        // arg2 is 1 when the page string equals the number of entries, e.g. page "10" with 10
	        // entries; otherwise it stays 0.
	        if(requestId.equals(String.valueOf(list.getCount())))
	        	message.arg2 = 1;
			handler.sendMessage(message);
		}
	}
	
	@Override
	public void onResults(Map<String, JsonValue> result) {
		// Replies without a List key are sent as what 1; transport failures arrive in onFailure as
		// what 2.
		if(result!=null && result.get("List")!=null){
			Message message = new Message();
			ContactList list = new ContactList();
			List<Map<String, JsonValue>> nextList = result.get("List").asList();
			int len = nextList.size();
			for (int i = 0; i < len; i++) {
				ContactInfo cInfo = new ContactInfo();
                // Server columns map onto ContactInfo fields by position, not by meaning:
                // PHOTO_NAME fills both code and region, and numeric ids are turned into strings.
                cInfo.setName(nextList.get(i).get("COMPANY_NAME").asString());
                cInfo.setCode(nextList.get(i).get("PHOTO_NAME").asString());
                cInfo.setPhone(nextList.get(i).get("BUSINESS_RANGE").asString());
                cInfo.setAddress(nextList.get(i).get("ADDRESS").asString());
                cInfo.setCompany(nextList.get(i).get("DEVICE_ID").asInt()+"");
                cInfo.setJob(nextList.get(i).get("LINKMAN_PHONE").asString());
                cInfo.setZip(nextList.get(i).get("LINKMAN_NAME").asString());
                cInfo.setCity(nextList.get(i).get("PHOTO_ID").asInt()+"");
                cInfo.setRegion(nextList.get(i).get("PHOTO_NAME").asString());
                cInfo.setEmail(nextList.get(i).get("MOB_YEL_PAGE_ID").asInt()+"");
                
                if(StringUtils.isEmpty(nextList.get(i).get("POSITION").asString())){
                	cInfo.setCountry("");
                }else{
                	String position = nextList.get(i).get("POSITION").asString();
                	// Keeps the text between the first "(" and the last two characters, with
                	// spaces turned into commas. For "Z(1 2))", end is 5 and start is 2, giving "1
                	// 2" and then "1,2". Without a "(" the start is 0, and with fewer than two
                	// characters the result is empty.
                	int end = Math.max(position.length() - 2, 0);
                	String degree = position.substring(Math.min(position.indexOf("(") + 1, end), end);
    				degree = degree.replace(" ", ",");
                	cInfo.setCountry(degree);
                }
                
				list.getContacts().add(cInfo);
			}
			message.what = 0;
			message.arg1 = mode;
			message.obj = list;
			
	        if(requestId.equals(String.valueOf(list.getCount())))
	        	message.arg2 = 1;
		
			if (list != null) {
				// A mode 2 reply first calls deleteOldFiles on the files directory with the
				// current time and the newslist_ prefix, then saves the new page.
				if (mode == 2) {
					SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "newslist_");
				}
				list.setCacheKey(cacheKey);
				// skipCache stops the save, but the cache key is still set on the list.
				if(!skipCache)
					SdkApplication.getInstance().saveObject(list, cacheKey);
			}
			handler.sendMessage(message);
		}else{
			handler.sendEmptyMessage(1);
		}
	}
	
	@Override
	public void onFailure(int statusCode, String error) {
		handler.sendEmptyMessage(2);
	}
	
	@Override
	public void onError(int action, String result, Object... params) {
		
	}
	
	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {
    	
	}
}
