/*
 * Posts a request for a car id and, on success, returns the caller's ContentItem updated from the
 * reply. modifyDevice keeps the item in a field that onResults later fills, so a second call
 * before the reply arrives replaces the item that reply will update. Replies with result go out as
 * what 0, replies without it as what 1, and transport failures as what 2.
 */
package com.bralevex.sdk.device.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.order.GetOrderId;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import com.bralevex.sdk.log.Logger2;

import java.util.Map;

public final class DeviceModifyRequest implements BitmapListener,ResultCallback {

	private Context context;
	private Handler handler;
	private ResponseHandler client = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private GetOrderId modifyTask = new GetOrderId(client);
	private ContentItem device;

	public DeviceModifyRequest(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void modifyDevice(String carId,ContentItem device) {
		this.device=device;
		modifyTask.setCarId(carId);
		modifyTask.postAsync();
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
				// On result 1 the reply's message text is written into the item as its date, and
				// that same item object is sent in obj.
				device.setDate(response.get("message").stringValue());
				msg.obj=device; 
			} else {
				msg.arg1=0;
				// On any other result obj holds the message text instead, so the receiver must
				// check arg1 before casting obj.
				msg.obj=response.get("message").stringValue();
			}
			msg.what=0;
			handler.sendMessage(msg);
		} else {
			Message msg=new Message();
			msg.what=1;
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
