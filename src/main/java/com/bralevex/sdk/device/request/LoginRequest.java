/*
 * Posts a request built from car info and a user id and turns the parsed reply into a message for
 * the caller's Handler. login sets the values on a task bound to this object's ResponseHandler and
 * posts it; onResults or onFailure then sends one Message. what 0 carries arg1 1 for result 1, or
 * 0 with the message text in obj. what 1 means no result field, with text when present, and what 2
 * means a transport failure.
 */
package com.bralevex.sdk.device.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.order.AddCar;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import com.bralevex.sdk.log.Logger2;

import java.util.Map;

public final class LoginRequest implements BitmapListener,ResultCallback {

	private Context context;
	private Handler handler;
	
	private ResponseHandler client = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private AddCar loginTask = new AddCar(client);
	

	public LoginRequest(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	public void login(String carInfo, String userId) {
		loginTask.setValues(carInfo, userId);
		loginTask.postAsync();
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... objects) {
		
	}

	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> response) {
		//登录情况
		if (null != response &&null!=response.get("result") ) {
			Message msg=new Message();
			if (1==response.get("result").intValue()) {
				msg.arg1=1;
			} else {
				msg.arg1=0;
				msg.obj=response.get("message").stringValue();
			}
			msg.what=0;
			handler.sendMessage(msg);
		} else {
			Message msg=new Message();
			msg.what=1;
			// obj is filled only when both the response and its message are present, so it may be
			// null.
			if (null != response && null != response.get("message")) {
				msg.obj=response.get("message").stringValue();
			}
			handler.sendMessage(msg);
		}
		Logger2.logInfo(this, "onParseOver");
	}
	@Override
	public void onError(int errCode, String errMessage, Object... objects) {
		

	}

	@Override
	public void onFailure(int errCode, String msg) {
		Message me=new Message();
		me.what=2;
		handler.sendMessage(me);
		
	}
}
