/*
 * Loads a page of company or person introduction entries and reports it to a Handler.
 * loadIntroList stores the request settings in fields, then either posts a cached result at once
 * or runs the shared QueryIntroductionList task. The response reaches onResults, which parses rows
 * into CompanyInfo2 items, caches them under the same key and posts a Message. onResults reads
 * requestMode, pageIndex, noCache and cacheKey from the fields, so a new load before the previous
 * response arrives changes what that response uses. Messages use what 0 for data, 1 for a missing
 * result and 2 for failure, with arg1 carrying the request mode.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.model.ListResult;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.feature.QueryIntroductionList;

import java.util.List;
import java.util.Map;

public final class IntroListPresenter implements BitmapListener,
		ResultCallback {

	private int requestMode;
	
	private String cacheKey, pageIndex, appId, dataType, queryName;

	/**
	 * Built once in the constructor around requestCallback, which is given this presenter as its
	 * ResultCallback. Each server load resets the task's parameters and executes it again.
	 */
	private QueryIntroductionList requestTask;
	private ResponseHandler requestCallback;
	private BitmapResponseHandler responseCallback;

	private boolean noCache;
	private Handler handler;

	public IntroListPresenter(Handler handler) {
		this.noCache = false;
		this.cacheKey = "";
		this.pageIndex = "";
		this.appId = "";
		this.dataType = "";
		this.requestCallback = new ResponseHandler(this);
		this.responseCallback = new BitmapResponseHandler(this);
		this.requestTask = new QueryIntroductionList(this.requestCallback);
		this.handler = handler;
	}
	
	/**
	 * pageSize goes only into the cache key and the request; it is not kept in a field.
	 */
	public void loadIntroList(String pageIndex, final String pageSize,final int requestMode, boolean noCache, String appId,String dataType,String queryName) {
		this.requestMode = requestMode;
		this.noCache = noCache;
		this.pageIndex = pageIndex;
		this.appId = appId;
		this.dataType = dataType;
		this.queryName = queryName;
		
		// A cache key is built only for type "PAGE" or "PERSON"; any other type keeps the previous
		// key, which starts as "". For example, user "u1", app "A", noCache false, page "3", page
		// size "10" and query "q" give "get_company_introduction_list_u1_A_false_3_10_q".
		if("PAGE".equals(dataType))
			this.cacheKey = "get_company_introduction_list_"
					+ SdkApplication.getUserId() + "_" + appId+"_"+noCache+"_"+this.pageIndex
					+ "_" + pageSize + "_" + queryName;
		else if ("PERSON".equals(dataType))
			this.cacheKey = "get_person_introduction_list_"
					+ SdkApplication.getUserId() + "_" + appId+"_"+noCache+"_"+this.pageIndex
					+ "_" + pageSize + "_" + queryName;
		
		// request mode 2 always loads from the server
		boolean noStoredCache = (requestMode == 2)
				|| noCache
				|| !SdkApplication.getInstance().hasStoredObject(cacheKey);

		// On the server path nothing is posted here; the Message comes later from onResults or
		// onFailure.
		if (noStoredCache) {
			this.requestTask.setParams(this.pageIndex, pageSize, appId,dataType,queryName,SdkApplication.getUserId());
			this.requestTask.execute();
		} else {
			// The stored object must be this model ListResult. A null load is replaced by an empty
			// result, so the handler still gets a Message.
			ListResult result = (ListResult) SdkApplication
					.getInstance().loadObject(cacheKey);
			if (result == null) {
				result = new ListResult();
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.requestMode;
			// arg2 is 1 when the page index text equals the page count, for example page "5" and
			// page count 5; otherwise it is 2.
			if(pageIndex.equals(String.valueOf(result.getPageCount())))
				msg.arg2 =1;
			else
				msg.arg2 = 2;
			
			msg.obj = result;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		// A "result" value other than 1 posts what 2.
		if ((results != null) && (results.get("result") != null)) {
			int ret = results.get("result").getInt();
			Message msg = new Message();
	        msg.arg1 = this.requestMode;
			if (ret == 1) {
				ListResult result = new ListResult();
				// When result is 1, data and its List entry must be present. If List holds no
				// list, the else branch below posts the response's message text instead.
				JsonValue dataPacket = results.get("data").getMap().get("List");
				List<Map<String, JsonValue>> items = dataPacket.getList();
				if (items != null) {
					int itemsSize = items.size();
					if (itemsSize > 0) {
						for (int i = 0; i < itemsSize; i++) {
							// A missing text field becomes "", a missing ENTITY_INTRO_ID becomes
							// "0" and a missing ISAUTH becomes -1. Star and IsStar have no such
							// default and must be present.
							CompanyInfo2 item = new CompanyInfo2();
							item.setId(items.get(i).get("ENTITY_INTRO_ID")==null ? "0" : items.get(i)
									.get("ENTITY_INTRO_ID").getString());
							item.setCompanyName(items.get(i).get("COMPANY_NAME") == null ? "" : items
									.get(i).get("COMPANY_NAME").getString());
							item.setYellowPageId(items.get(i).get("MOB_YEL_PAGE_ID") == null ? "" : items.get(i)
									.get("MOB_YEL_PAGE_ID").getString());
							item.setPhotos(items.get(i).get("ENTITY_INTRO_PHOTOS")==null ? "" : items.get(i)
									.get("ENTITY_INTRO_PHOTOS").getString());
							item.setIntro( items.get(i).get("ENTITY_INTRO_CONTEXT")==null ? "" : items.get(i)
									.get("ENTITY_INTRO_CONTEXT").getString());
							item.setLocation(items.get(i).get("POSITION") == null ? "" : items.get(i).get(
									"POSITION").getString());
							item.setAddress( items.get(i).get("ADDRESS")==null?"":items.get(i).get("ADDRESS").getString());
							item.setAuthStatus(items.get(i).get("ISAUTH") == null ? -1 : items.get(i)
									.get("ISAUTH").getInt());
							item.setDuty(items.get(i).get("DUTY") == null ? "" : items.get(i).get(
									"DUTY").getString());
							item.setSource(items.get(i).get("SOURSE") == null ? "" : items.get(i).get(
									"SOURSE").getString());
							item.setCnName(items.get(i).get("CN_NAME") == null ? "" : items.get(i).get(
									"CN_NAME").getString());
							item.setStar(items.get(i).get("Star").getInt());
							item.setIsStar(items.get(i).get("IsStar").getInt());

							result.getItems().add(item);
						}
					}

					if (results.get("data").getMap().get("PageInfo") != null) {
						result.setPageCount(results.get("data").getMap()
								.get("PageInfo").getMap().get("PageCount")
								.getInt());
					}

					msg.what = 0;
					msg.obj = result;
					// On this path arg2 stays 0 unless the page index matches the page count.
					if(pageIndex.equals(String.valueOf(result.getPageCount())))
						msg.arg2 =1;
					
					if (result != null) {
						// Mode 2 calls deleteOldFiles on the files directory with the current time
						// and this key before the new result is saved.
						if (this.requestMode == 2) {
							SdkApplication.getInstance()
									.deleteOldFiles(
											SdkApplication.getInstance()
													.getFilesDir(),
											System.currentTimeMillis(),
											cacheKey);
						}
						// The key is stored on the result even when noCache skips saving it.
						result.setCacheKey(cacheKey);
						if (!noCache) {
							SdkApplication.getInstance().saveObject(result, cacheKey);
						}
					}
				} else {
					// Here what is 0 but obj is the response's message String, not a ListResult,
					// so the handler must check obj's type.
					msg.obj = results.get("message").getString();
					msg.what = 0;
				}
				handler.sendMessage(msg);
			} else {
				msg.what = 2;
				handler.sendMessage(msg);
			}
		} else {
			// Null results or a missing result key post what 1.
			Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
		}
	}

	@Override
	public void onFailure(int errorNo, String strMsg) {
		// Sent empty, so arg1 is 0 rather than the request mode.
		handler.sendEmptyMessage(2);
		System.out.println("aaaaa");
	}

	@Override
	public void onError(int errorNo, String strMsg, Object... extraData) {
       
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... extraData) {
		System.out.println("cccc");
	}
}
