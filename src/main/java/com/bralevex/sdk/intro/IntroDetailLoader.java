/*
 * Loads the introduction of one company or person by owner id and type, from the server through
 * GetIntroduction or from an object stored by SdkApplication. The type picks the cache key:
 * "MOB_YEL_PAGES" gives a company key and "PERSONS" a person key, each followed by owner id and
 * refresh flag. load stores mode, flag and key in fields that onResults then uses to clear or save
 * the stored copy, so a reply is cached under the key of the latest load call. The handler gets a
 * CompanyInfo2 or null with what 0 and arg2 1, what 1 when the result field is missing, and what 2
 * on failure.
 */
package com.bralevex.sdk.intro;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.feature.GetIntroduction;
import com.bralevex.sdk.model.CompanyInfo2;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

public final class IntroDetailLoader implements BitmapListener ,ResultCallback  {
	
	private boolean forceRefresh = false;
	private int loadMode;
	private String cacheKey = "";
	private Handler handler;
	private Context context;
	private GetIntroduction loader;
	private String introType = "";
	private ResponseHandler dispatcher;
	private BitmapResponseHandler responseParser;
	
	public IntroDetailLoader(Context context,Handler handler){
		this.context = context;
		this.dispatcher = new ResponseHandler(this);
		this.responseParser = new BitmapResponseHandler(this);
		this.loader = new GetIntroduction(this.dispatcher);
		this.handler = handler;
	}
	
	public void load(String ownerId , String introtype , int loadMode , boolean forceRefresh){
		this.loadMode = loadMode;
		this.forceRefresh = forceRefresh;
		this.introType = introtype;
		// Example: type "PERSONS", owner "7" and flag false give "person_intro_7_false"; any other
		// type keeps the previous key, which starts as "".
		if("MOB_YEL_PAGES".equals(this.introType))
			this.cacheKey= "company_intro_"+ownerId+"_" + this.forceRefresh;
		else if("PERSONS".equals(this.introType))
			this.cacheKey = "person_intro_"+ownerId+"_"+ this.forceRefresh;
		// Reload from the server unless a cached copy may be used
		boolean bReLoadData=(loadMode != 2 &&  !forceRefresh )&& (SdkApplication.getInstance().hasStoredObject(this.cacheKey));
		// Inverted so true means ask the server: mode 2, forceRefresh, or no stored object each
		// lead to a request.
		bReLoadData=!bReLoadData;
		Log.d("bReLoadData", bReLoadData+" ");
		if(bReLoadData){
			this.loader.setParams(ownerId, introtype);
			this.loader.execute();
		}else{
			CompanyInfo2 result =(CompanyInfo2)SdkApplication.getInstance().loadObject(this.cacheKey);
			// A null from loadObject becomes an empty CompanyInfo2, so the cached path never sends
			// a null obj.
			if(result == null) result = new CompanyInfo2();
			Message msg = new Message();
			msg.what = 0;
			msg.arg1 = this.loadMode;
			msg.arg2=1;
			msg.obj = result;
			this.handler.sendMessage(msg);
		}
	}
	
	@Override
	public void onBitmap(Bitmap bitmap,Object... args) {

	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		Log.d("ssss","msg");
		if(results != null && results.get("result") != null){
			Message msg = new Message();
			msg.arg1 = this.loadMode;
			// results now points to the data map; this branch tests only that data exists, so the
			// value of result itself is not checked here.
			results=(results.get("data")==null)?null:results.get("data").asMap();
			if(results!=null){
				CompanyInfo2 info = new CompanyInfo2();
				

				// Missing fields get defaults: "0" for the id, -1 for auth status, and "" for each
				// text field.
				info.setId((results.get("ENTITY_INTRO_ID")==null)?"0":results.get("ENTITY_INTRO_ID").asString());
				info.setCompanyName((results.get("COMPANY_NAME")==null)?"":results.get("COMPANY_NAME").asString());
				info.setYellowPageId((results.get("MOB_YEL_PAGE_ID")==null)?"":results.get("MOB_YEL_PAGE_ID").asString());
				info.setPhotos((results.get("ENTITY_INTRO_PHOTOS")==null)?"":results.get("ENTITY_INTRO_PHOTOS").asString());
				info.setIntro((results.get("ENTITY_INTRO_CONTEXT")==null)?"":results.get("ENTITY_INTRO_CONTEXT").asString());
				info.setLocation((results.get("POSITION")==null)?"":results.get("POSITION").asString());
				info.setAddress((results.get("ADDRESS")==null)?"":results.get("ADDRESS").asString());
				info.setAuthStatus((results.get("ISAUTH")==null)?-1:results.get("ISAUTH").asInt());
				info.setSource((results.get("SOURCE")==null)?"":results.get("SOURCE").asString());
				info.setDuty((results.get("DUTY")==null)?"":results.get("DUTY").asString());
				info.setStar(results.get("Star").asInt());
				info.setIsStar(results.get("IsStar").asInt());
				msg.arg2=1;
				msg.obj = info;
				
				
				if(info != null){
					// In mode 2 the cleanup runs before saveObject, so the fresh copy is written
					// after the old files are handled.
					if(this.loadMode == 2){
						SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir() , System.currentTimeMillis(),
								this.cacheKey);
					}
					info.setCacheKey(this.cacheKey);
					if(!this.forceRefresh)
						SdkApplication.getInstance().saveObject(info, this.cacheKey);
				}
				msg.what = 0;
				this.handler.sendMessage(msg);
			}else{
				// With no data map the handler still gets what 0 and arg2 1 but a null obj, and
				// mode 2 still runs the cleanup for this key.
				msg.arg2=1;
				msg.obj = null;
				if(this.loadMode == 2){
					SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir() , System.currentTimeMillis(),
							this.cacheKey);
				}
				msg.what = 0;
				this.handler.sendMessage(msg);
			}
		}else{
			Message msg = new Message();
			msg.obj = null;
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
		// Failure details are dropped; only what 2 reaches the handler.
		Message message=new Message();
		message.what=2;
		this.handler.sendMessage(message);
	}
}
