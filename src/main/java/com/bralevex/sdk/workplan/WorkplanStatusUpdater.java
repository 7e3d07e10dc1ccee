/*
 * Sends an UpdateUserGender request with an int value and a user id, and reports the result to the
 * Handler given at construction as Message codes. The request's ResponseHandler is given this
 * object as its callback, so replies come back through onResults and failures through onFailure.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.mobserv.request.UpdateUserGender;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * 更改性别的网络请求类
 *
 */
public final class WorkplanStatusUpdater implements BitmapListener, ResultCallback {
	private Handler handler;
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseHelper = new BitmapResponseHandler(this);
	private UpdateUserGender request = new UpdateUserGender(requestHelper);

	public WorkplanStatusUpdater(Handler handler) {
		this.handler = handler;
	}

	public void submitStatus(int gender, String userId) {
		request.setParams(gender, userId);
		request.execute();
	}

	@Override
	public void onBitmap(Bitmap obj, Object... args) {
	}

	@Override
	public void onResults(Map<String, JsonValue> objs) {
		if (objs != null && objs.get("result") != null) {
			Message message = new Message();
			int state = objs.get("result").asInt();
			// Result 1 gives arg1 0. Any other value gives arg1 1 and puts the message text in
			// obj; that text is read without a null check, so the reply must carry it.
			if (state == 1) {
				message.arg1 = 0;
			} else {
				message.arg1 = 1;
				message.obj = objs.get("message").asString();
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			// A null map, or no result entry, gives what 1, and obj holds message text only when
			// present.
			Message message = new Message();
			message.what = 1;
			if (objs != null && objs.get("message") != null) {
				message.obj = objs.get("message").asString();
			}
			handler.sendMessage(message);
		}
	}

	@Override
	public void onError(int errorCode, String message, Object... args) {
	}

	@Override
	public void onFailure(int httpstate, String msg) {
		// A failed request sends what 2 and nothing else.
		handler.sendEmptyMessage(2);
	}
}
