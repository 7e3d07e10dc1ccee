/*
 * Fetches the feature list for an app id and key, turns each returned row into a DeviceEntry, and
 * reports the outcome to the caller's Handler. The constructor wraps this object in a
 * ResponseHandler and hands that to GetFeatureList, so the reply to load comes back here through
 * onResults or onFailure. Handler messages use what 0 when the reply has a result field, with arg1
 * 1 and the list or arg1 0 and the server message. They use what 1 when that field is missing and
 * what 2 on failure.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.feature.GetFeatureList;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FeatureListLoader implements BitmapListener  ,ResultCallback{
	
	private Handler handler;
	private GetFeatureList featureLoader;
	private ResponseHandler dispatcher;
	private BitmapResponseHandler responseParser;

	public FeatureListLoader(Handler handler){
		this.dispatcher = new ResponseHandler(this);
		this.responseParser = new BitmapResponseHandler(this);
		this.featureLoader = new GetFeatureList(this.dispatcher);	
		this.handler = handler;
	}
	
	public void load(String appId ,String key){
		this.featureLoader.setParams(appId ,key);
		this.featureLoader.execute();
	}
	

	@Override
	public void onResults(Map<String, JsonValue> results) {
		if(results != null && results.get("result") != null){
			
			Message msg = new Message();
			int result = results.get("result").asInt();
			if(result == 1){
				msg.arg1 = 1;
				List<DeviceEntry> datas = new ArrayList<DeviceEntry>();
				DeviceEntry map  ;
				// From here on, results points at the inner data map, so every later lookup in
				// this branch reads from data, not from the top level.
				results=results.get("data").asMap();
				// A missing List leaves datas empty, so the handler still gets arg1 1 with an
				// empty list rather than an error.
				List<Map<String, JsonValue>> responseList =results.get("List") != null ? results.get("List").asList() : null; 
				if (responseList!=null){
					int len=responseList.size();
					if(len>0)
					for(int i=0;i<len;i++){
						map  = new DeviceEntry();
						map.setCode(responseList.get(i).get("FEATURE_ID").asString());
						map.setTitle(responseList.get(i).get("FEATURE_NAME").asString());
						map.setRemark(responseList.get(i).get("FEATURE_NOTE").asString());
						map.setRegion(responseList.get(i).get("ISGOURP").asString());
						
						datas.add(map);
					}
				}
				// obj is always a List of DeviceEntry on this branch, possibly empty, so receivers
				// can cast on arg1 1.
				msg.obj = datas;
			}else{
				msg.arg1 = 0;
				msg.obj =  results.get("message").asString() ;
			}
			msg.what = 0;
			this.handler.sendMessage(msg);
		}else{
			
			Message msg = new Message();
			msg.what = 1;
			// obj carries the message text when the reply has one, otherwise null, so receivers
			// must allow a null obj for what 1.
			msg.obj = (results != null && results.get("message") != null) ? results.get("message").asString() : null;
			this.handler.sendMessage(msg);
		}
		com.bralevex.sdk.log.Logger2.logInfo(this, "onParseOver");
	}

	@Override
	public void onError(int statusCode, String reasonPhrase,
			Object... args) {
		
	}

	@Override
	public void onBitmap(Bitmap bitmap,Object... args) {
		
	}
	@Override
	public void onFailure(int msgType,String msg) {
		// Only the code 2 reaches the handler; msgType and msg are not passed on.
		this.handler.sendEmptyMessage(2);
		
	}
}
