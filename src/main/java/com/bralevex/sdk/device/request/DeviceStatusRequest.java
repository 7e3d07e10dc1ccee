/*
 * Posts a request for one order guid and reports the outcome to the caller's Handler. loadStatus
 * sets the guid on a task bound to this object's ResponseHandler and posts it, and the reply comes
 * back through onResults or onFailure. A reply with result yields what 0, with arg1 1 for result
 * 1, or 0 with the message text in obj. A reply without result yields what 1, and a failure yields
 * what 2.
 */
package com.bralevex.sdk.device.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.order.DelOrder;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import com.bralevex.sdk.log.Logger2;

import java.util.Map;

public final class DeviceStatusRequest implements BitmapListener,ResultCallback {

	private Context context;
	private Handler handler;

	private ResponseHandler client = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private DelOrder statusTask =new DelOrder(client);
	
	public DeviceStatusRequest(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	public void loadStatus(String guid) {
		statusTask.setOrderGuid(guid);
		statusTask.postAsync();
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... objects) {
		
	}

	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> response) {
	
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
			// A null response leaves obj null; otherwise obj takes the message text, so what 1 can
			// arrive with or without text.
			msg.obj=null!=response?response.get("message").stringValue():null;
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
