/*
 * Sends one add request built from six string values and turns the parsed reply into a message for
 * the caller's Handler. addDevice fills the task, which is bound to the ResponseHandler that calls
 * back into this object, and posts it asynchronously. The reply arrives in onResults and a
 * transport failure in onFailure. Messages use what 0 for a reply carrying result, 1 for a reply
 * without it, and 2 for a failure.
 */
package com.bralevex.sdk.device.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.order.AddQuestionDesc;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import com.bralevex.sdk.log.Logger2;

import java.util.Map;

public final class AddDeviceRequest implements BitmapListener,ResultCallback {

	private Context context;
	private Handler handler;
	private ResponseHandler client = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	/**
	 * The task is created once per instance, so repeated addDevice calls go through the same task
	 * object.
	 */
	private AddQuestionDesc addTask = new AddQuestionDesc(client);
	

	public AddDeviceRequest(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	public void addDevice(String content,String messageType,String orderGuid,String sendUserId,String length,String isPush) {
		addTask.setValues(content,messageType,orderGuid,sendUserId,length,isPush);
		addTask.postAsync();
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... objects) {
		
	}

	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> response) {
		if (null != response &&null!=response.get("result") ) {
			Message msg=new Message();
			// arg1 is 1 only when result equals 1; any other value, such as 0 or 2, gives 0, and
			// no message text is attached in either case.
			if (1==response.get("result").intValue()) {
				msg.arg1=1;
			} else {
				msg.arg1=0;
			}
			msg.what=0;
			handler.sendMessage(msg);
		} else {
			Message msg=new Message();
			msg.what=1;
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
