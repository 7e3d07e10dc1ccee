/*
 * Posts a registration built from entity id, time, user id, app id and entity name, and reports
 * the reply to the caller's Handler. register sets the values on a task bound to this object's
 * ResponseHandler and posts it. The reply comes to onResults, and a transport failure reaches
 * onFailure, which sends an empty what 2 message. A reply with result becomes what 0, and a reply
 * without it becomes what 1.
 */
package com.bralevex.sdk.device.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.order.AddMedicalOrder;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class RegisterRequest implements BitmapListener,ResultCallback {

	private Handler handler;
	
	private ResponseHandler client = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private AddMedicalOrder registerTask = new AddMedicalOrder(client);
	

	public RegisterRequest(Handler handler) {
		this.handler = handler;
	}
	public void register(String entityId, String time,String userId,String appId,String entityName) {
		registerTask.setValues(entityId, time,userId,appId,entityName);
		registerTask.postAsync();
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... objects) {
		
	}

	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> response) {
	
		if (response != null &&response.get("result") != null ) {
			Message msg=new Message();
			// Here arg1 is 0 for result 1 and 1 otherwise, the reverse of the other requests in
			// this package, and the non-1 case puts the message text in obj.
			if (1==response.get("result").intValue()) {
				msg.arg1=0;
			} else {
				msg.arg1=1;
				msg.obj=response.get("message").stringValue();
			}
			msg.what=0;
			handler.sendMessage(msg); 
		} else {
			Message msg=new Message();
			msg.what=1;
			if (response != null) {
				msg.obj=response.get("message").stringValue();
			}
			handler.sendMessage(msg);
		}
	
	}
	@Override
	public void onError(int errCode, String errMessage, Object... objects) {
		

	}

	@Override
	public void onFailure(int errCode, String msg) {
		handler.sendEmptyMessage(2);
		
	}
}
