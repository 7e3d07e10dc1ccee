/*
 * Records a work-time operation at the device's current position and posts the server's answer to
 * a Handler. locateAndRequest starts a new LocationHelper whose LocationRequestCallback sends
 * DoWorkTime once a location is found, so no request goes out before a fix. The response reaches
 * onResults, which posts what 0 with arg1 0 and the operation in a data Bundle on success, what 0
 * with arg1 1 and the server message when result is not 1, and what 1 when no result field came
 * back; onFailure posts what 2.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.mobserv.request.DoWorkTime;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.utils.LocationHelper;

import java.util.Map;

public final class LocationRequestHandler implements BitmapListener, ResultCallback {

	private Handler handler;
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);

	/**
	 * Package-private so LocationRequestCallback can set its parameters and start it.
	 */
	DoWorkTime requestTask = new DoWorkTime(requestHelper);
	private String operation;

	public LocationRequestHandler(Handler handler) {
		this.handler = handler;
	}

	 public void locateAndRequest(String contractId, String doWorkTime,
	            String operation) {
		// Kept in a field because onResults only receives the response map; overlapping calls
		// overwrite it.
		this.operation=operation; 
	    LocationHelper mHelper = new LocationHelper(
				SdkApplication.getInstance().getApplicationContext());
		mHelper.setCallback(new LocationRequestCallback(this,contractId,doWorkTime,operation));
		mHelper.startLocation(); 
	}


	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {

	}

	@Override
	public void onResults(Map<String, JsonValue> result) {

		if (result != null&&result.get("result")!=null) {
			Message msg = new Message();

			if (result.get("result").getInt()==1) { 
				Bundle b = new Bundle();
				b.putString("operation", operation);
				msg.setData(b);
				// Here arg1 0 means success, and the receiver reads the operation from the data
				// Bundle.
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
			// obj holds the message when present and is null otherwise.
			msg.obj = result != null && result.get("message") != null ? result.get("message").getString() : null;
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
