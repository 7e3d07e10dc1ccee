/*
 * Executes a request built from a phone, udid, password, pushId and channelId, and delivers the
 * result to an Android Handler. When "result" is 1, onResults packs the fields of the "data" map
 * into a Bundle and sends what 0 with arg1 1. Any other result sends arg1 0 and the "message" text
 * in obj. Empty input sends what 1, and onFailure sends what 2. The request object is created once
 * and reused on each submit.
 */
package com.bralevex.sdk.api.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.request2.SuperLoginRequest;

import com.bralevex.sdk.log.Logger2;

import java.util.Map;

/**
 * 功能： 登录
 */
public final class UserInfoLiteHandler implements BitmapListener, ResultCallback {
	
	private Context context;
	private Handler handler;
	private ResponseHandler callback = new ResponseHandler(this);
	/**
	 * This must come after callback, because field initializers run in order and the request keeps
	 * the callback passed to its constructor.
	 */
	private SuperLoginRequest request = new SuperLoginRequest(callback);
	
	private BitmapResponseHandler parseCallback = new BitmapResponseHandler(this);

	/**
	 * 功能: 构造方法.
	 *
	 * @param context            the context
	 * @param handler            the handler
	 */
	public UserInfoLiteHandler(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * 功能: 提交登录请求.
	 *
	 * @param phone            the phone
	 * @param udid            the udid
	 * @param password            the password
	 * @param pushId            the push id
	 * @param channelId            the channel id
	 */
	public void submit(String phone, String udid, String password,String pushId,String channelId) {
		// Each call overwrites the shared request's fields before executing, so the last submit's
		// values are the ones sent.
		request.setSuperLoginFields(phone, udid, password, pushId, channelId);
		request.execute();

	}
	

	@Override
	public void onResults(Map<String, JsonValue> values) {
		int result = 0;
		// A null map or a missing "result" becomes what 1 with no data.
		if(values != null && values.get("result") != null){
			result=values.get("result").getInt();
			
			Message msg = new Message();
			// Success requires exactly 1; a result of 0 or 9 both send arg1 0.
			if(result == 1){
				// USER_ID, GENDER, USER_NAME, PHOTO_NAME and CN_NAME have no null check, so the
				// "data" map must contain them. Numeric fields become strings through
				// concatenation, so a GENDER of 1 is stored under "xb" as "1".
				msg.arg1 = 1;
				
				// 返回结果封装
				Bundle data = new Bundle();
				//得到id
	    		data.putString("USER_ID", (values.get("data").getMap().get("USER_ID").getInt())+"");
	    		
	    		// An absent PHONE is stored as ""; a present one with a null string becomes "null"
	    		// through the "" concatenation.
	    		data.putString("PHONE", (values.get("data").getMap().get("PHONE")== null?"":(values.get("data").getMap().get("PHONE").getString())+""));
	    		
	    		data.putString("xb", (values.get("data").getMap().get("GENDER").getInt())+"");
	    		//得到昵称
	    		data.putString("USER_NAME", (values.get("data").getMap().get("USER_NAME").getString())+"");
	    		// Same concatenation pattern: a null string here is stored as the text "null".
	    		data.putString("PHOTO_NAME", (values.get("data").getMap().get("PHOTO_NAME").getString())+"");
	    		//得到真实姓名
	    		data.putString("CN_NAME", (values.get("data").getMap().get("CN_NAME").getString())+"");
	    		
	    		//得到guid号
	    		data.putString("GUID", (values.get("data").getMap().get("GUID") == null)?"":((values.get("data").getMap().get("GUID").getString())+""));
	    		//------------------------得到紧急联系人的 姓名和电话号码 开始---------------------------------------------
	    		data.putString("EMERGENCY_CONNECT_NAME",((values.get("data").getMap().get("EMERGENCY_CONNECT_NAME") == null)?"":(values.get("data").getMap().get("EMERGENCY_CONNECT_NAME").getString()+"")));

	    		// GUID and the emergency contact name and phone fall back to "" when missing, like
	    		// PHONE.
	    		data.putString("EMERGENCY_CONNECT_PHONE",((values.get("data").getMap().get("EMERGENCY_CONNECT_PHONE") == null)?"":(values.get("data").getMap().get("EMERGENCY_CONNECT_PHONE").getString()+"")));
	    		//------------------------得到紧急联系人的 姓名和电话号码 结束---------------------------------------------

				msg.setData(data);
				// Both outcomes use what 0; receivers check arg1, and read getData only when it is
				// 1.
				msg.what=0;
				
			}else{
				msg.arg1 = 0;
				// The failure branch expects "message" in the response map.
				String  message = values.get("message").getString();
				msg.obj = message;
				msg.what = 0;
				
			}
			
			handler.sendMessage(msg);
		}else{
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);
		}
		Logger2.logInfo(this, "onParseOver");
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... externs) {
		// 无操作。
	}

	@Override
	public void onFailure(int statusCode, String errContent) {
		Message msg = new Message();
		msg.what=2;
		// The failure details are not forwarded; the handler gets only what 2.
		handler.sendMessage(msg);
		
	}

	@Override
	public void onError(int errorCode, String errorMessage, Object... details) {
		// 无操作。
	}
}
