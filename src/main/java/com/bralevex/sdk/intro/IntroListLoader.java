/*
 * Loads one page of company or person introductions, picked by dataType "PAGE" or "PERSON", from
 * the server through GetIntroductionList or from the object SdkApplication stored under a key of
 * user, app id, refresh flag and page. load saves mode, flag, page, app id and type in fields that
 * onResults reads when the reply arrives, so a reply is handled with the settings of the latest
 * load call. Each server row becomes a CompanyInfo2 in a ListResult, which is saved under the key
 * unless forceRefresh is set. Handler messages use what 0 for a reply or cached copy, what 1 when
 * the result field is missing, and what 2 on failure.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.feature.GetIntroductionList;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.model.ListResult;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.List;
import java.util.Map;

public final class IntroListLoader implements BitmapListener, ResultCallback {
	
	/**
	 * When true, load always asks the server and onResults never saves the reply; its text is also
	 * part of the cache key.
	 */
	private boolean forceRefresh = false;
	/**
	 * Mode 2 bypasses the stored copy and triggers the cleanup in onResults; it is echoed to the
	 * handler as arg1.
	 */
	private int loadMode;
	private String cacheKey = "";
	private Handler handler;
	private String pageIndex = "";
	private GetIntroductionList loader;
	private String appId = "";
	private String dataType = "";
	private ResponseHandler dispatcher;
	private BitmapResponseHandler responseParser;
	
	public IntroListLoader(Handler handler){
		this.dispatcher = new ResponseHandler(this);
		this.responseParser = new BitmapResponseHandler(this);
		this.loader = new GetIntroductionList(this.dispatcher);
		this.handler = handler;
	}
	
	public void load(String pageIndex , String pageSize , int loadMode , boolean forceRefresh,
			String appId,String dataType){
		this.loadMode = loadMode;
		this.forceRefresh = forceRefresh;
		this.pageIndex = pageIndex;
		this.appId = appId;
		this.dataType = dataType;
		// Example: "PAGE", user "u1", appId "A", flag false and pageIndex "5" give
		// "get_company_introduction_list_u1_A_false_5". Any other dataType keeps the previous
		// cacheKey, which starts as "".
		if("PAGE".equals(this.dataType))
			this.cacheKey = "get_company_introduction_list_"+SdkApplication.getUserId()+"_"+this.appId+"_"+this.forceRefresh+"_"+this.pageIndex;
		else if("PERSON".equals(this.dataType))
			this.cacheKey = "get_person_introduction_list_"+SdkApplication.getUserId()+"_"+this.appId+"_"+this.forceRefresh+"_"+this.pageIndex;
		// Reload from the server unless a cached copy may be used
		boolean bReLoadData=(loadMode != 2 &&  !forceRefresh )&& (SdkApplication.getInstance().hasStoredObject(this.cacheKey));
		// Inverted so true means ask the server: mode 2, forceRefresh, or no stored object each
		// lead to a request.
		bReLoadData=!bReLoadData;
		if(bReLoadData){
			// The user id comes from SdkApplication, the same value used in the cache key.
			this.loader.setParams(pageIndex, pageSize ,appId,dataType,SdkApplication.getUserId());
			this.loader.execute();
		}else{
			// A null from loadObject becomes an empty ListResult, so the cached path never sends a
			// null obj.
			ListResult result = (ListResult)SdkApplication.getInstance().loadObject(this.cacheKey);
			if(result == null){
				result = new ListResult(); 
			}
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.loadMode;
			// arg2 is 1 when pageIndex's text equals the page count, otherwise 2.
			if(this.pageIndex.equals(String.valueOf(result.getPageCount()))){
				msg.arg2=1;
				
			}else{
				msg.arg2=2;
			}
			msg.obj = result;
			this.handler.sendMessage(msg);
		}
	}
	
	@Override
	public void onBitmap(Bitmap bitmap,Object... args) {

	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		if(results != null && results.get("result") != null){
			int result = results.get("result").asInt();
			Message msg = new Message();
			msg.arg1 = this.loadMode;
			if(result == 1){
				ListResult list = new ListResult();
				// A missing List yields null here, which sends the message text instead of a
				// ListResult.
				List<Map<String, JsonValue>> temlist =(results.get("data").asMap().get("List")==null)?null:results.get("data").asMap().get("List").asList();
				if (temlist!=null){
					int len=temlist.size();
					if(len>0)
					for(int i=0;i<len;i++){
						CompanyInfo2 info = new CompanyInfo2();
						// Missing fields get defaults: "0" for the id, -1 for auth status, and ""
						// for each text field; Star and IsStar are read with no default.
						info.setId((temlist.get(i).get("ENTITY_INTRO_ID")==null)?"0":temlist.get(i).get("ENTITY_INTRO_ID").asString());
						info.setCompanyName((temlist.get(i).get("COMPANY_NAME")==null)?"":temlist.get(i).get("COMPANY_NAME").asString());
						info.setYellowPageId((temlist.get(i).get("MOB_YEL_PAGE_ID")==null)?"":temlist.get(i).get("MOB_YEL_PAGE_ID").asString());
						info.setPhotos((temlist.get(i).get("ENTITY_INTRO_PHOTOS")==null)?"":temlist.get(i).get("ENTITY_INTRO_PHOTOS").asString());
						info.setIntro((temlist.get(i).get("ENTITY_INTRO_CONTEXT")==null)?"":temlist.get(i).get("ENTITY_INTRO_CONTEXT").asString());
						info.setLocation((temlist.get(i).get("POSITION")==null)?"":temlist.get(i).get("POSITION").asString());
						info.setAddress((temlist.get(i).get("ADDRESS")==null)?"":temlist.get(i).get("ADDRESS").asString());
						info.setAuthStatus((temlist.get(i).get("ISAUTH")==null)?-1:temlist.get(i).get("ISAUTH").asInt());
						info.setDuty((temlist.get(i).get("DUTY")==null)?"":temlist.get(i).get("DUTY").asString());
						info.setSource((temlist.get(i).get("SOURSE")==null)?"":temlist.get(i).get("SOURSE").asString());
						info.setCnName((temlist.get(i).get("CN_NAME")==null)?"":temlist.get(i).get("CN_NAME").asString());
						info.setStar(temlist.get(i).get("Star").asInt());
						info.setIsStar(temlist.get(i).get("IsStar").asInt());
						
						list.getItems().add(info);
					}
					// Without PageInfo the page count is left as ListResult sets it, which decides
					// the arg2 check below.
					if (results.get("data").asMap().get("PageInfo")!=null){
						int tpagecount = results.get("data").asMap().get("PageInfo").asMap().get("PageCount").asInt();
						list.setPageCount(tpagecount);
					}
					msg.what = 0;
					msg.obj = list;
					// arg2 is only set to 1 here; otherwise it keeps the Message default of 0,
					// while the cached path uses 2.
					if(this.pageIndex.equals(String.valueOf(list.getPageCount()))){
						msg.arg2=1;
					
					}
					if(list != null){
						if(this.loadMode == 2){
							// This cleanup passes the full cacheKey, pageIndex included, so it only
							// covers stored lists for this pageIndex.
							SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir() , System.currentTimeMillis(),
									this.cacheKey);
						}
						// The key is attached to the list even when forceRefresh stops it from
						// being saved.
						list.setCacheKey(this.cacheKey);
						if(!this.forceRefresh)
							SdkApplication.getInstance().saveObject(list, this.cacheKey);
					}
				}else{
					// A result of 1 with no List sends the message text as obj, not a ListResult,
					// and nothing is cleared or saved.
					msg.obj = results.get("message").asString();
					msg.what = 0;
				}
				this.handler.sendMessage(msg);
			}else{
				// A result other than 1 also goes out as what 0, with the server message text as
				// obj and arg1 as the load mode.
				msg.obj = results.get("message").asString();
				msg.what = 0;
				this.handler.sendMessage(msg);
			}
		}else{
			// A reply without a result field is reported as what 1 with no obj.
			Message msg = new Message();
			msg.what = 1;
			this.handler.sendMessage(msg);
		}
	}

	@Override
	public void onError(int statusCode, String reasonPhrase,
			Object... args) {
		
	}
	@Override
	public void onFailure(int msgType,String msg) {
		// Any transport failure reaches the handler only as the code 2.
		this.handler.sendEmptyMessage(2);
		
	}
}
