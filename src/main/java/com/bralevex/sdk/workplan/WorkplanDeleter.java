/*
 * Sends an UpdateUserPhotoName request with a photo name and a user id, and forwards the outcome
 * to the Handler passed in at construction as Message codes. Its ResponseHandler is given this
 * object as the callback, so replies reach onResults and failures reach onFailure.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.mobserv.request.UpdateUserPhotoName;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * 更换头像的网络请求类
 *
 */
public final class WorkplanDeleter implements BitmapListener, ResultCallback {

	private Handler handler;
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseHelper = new BitmapResponseHandler(this);

	private UpdateUserPhotoName request = new UpdateUserPhotoName(requestHelper);

	public WorkplanDeleter(Handler handler) {
		this.handler = handler;
	}

	public void submit(String photoName, String userId) {
		request.setParams(photoName, userId);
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
			// Result 1 gives arg1 0. Other values give arg1 1 plus the message text as obj; that
			// path reads the message entry without a null check, so the reply must include it.
			if (state == 1) {
				message.arg1 = 0;
			} else {
				message.arg1 = 1;
				message.obj = objs.get("message").asString();
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			// Without a result entry, or with a null map, the Handler gets what 1, carrying
			// message text only if it was sent.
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
		// Failure is signalled as what 2 and carries no data.
		handler.sendEmptyMessage(2);
	}
}
