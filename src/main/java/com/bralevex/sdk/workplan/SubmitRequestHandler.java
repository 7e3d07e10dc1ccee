package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.mobserv.request.AddEmergencyContact;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * Adds an emergency contact made of name, phone and user id through AddEmergencyContact and posts
 * the outcome to a Handler. submit hands the values to the shared task and starts it. onResults
 * posts what 0 with arg1 0 on success or arg1 1 and the server message otherwise, and what 1 when
 * no result field came back; onFailure posts what 2 with no payload.
 */
public final class SubmitRequestHandler implements BitmapListener, ResultCallback {
	private Handler handler;
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);	
	private AddEmergencyContact requestTask = new AddEmergencyContact(requestHelper);

	public SubmitRequestHandler(Handler handler) {
		this.handler = handler;
	}	
	
	public void submit(String cnName, String phone, String userId) {
		// The single task is reused, so each call replaces the previous parameters before starting
		// it.
		requestTask.setParams(cnName, phone, userId);
		requestTask.execute();
	}	
	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {

	}

  
	
	@Override
	public void onResults(Map<String, JsonValue> result) {
		if (result != null&&result.get("result")!=null) {
			Message msg = new Message();
				
			if (result.get("result").getInt()==1) {
				msg.arg1 = 0;																
			} else {
				msg.arg1 = 1;
				msg.obj = result.get("message").getString();
			}

			msg.what = 0;			
			handler.sendMessage(msg);

		} else {
			Message msg = new Message();
			msg.what = 1;
			// obj stays null unless the response carries a message.
			if (result != null && result.get("message") != null) {
				msg.obj = result.get("message").getString();
			}
			handler.sendMessage(msg);

		}
	}

	@Override
	public void onFailure(int cancel, String info) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int op, String message, Object... params) {

	}

}
