/*
 * Sends a UserActivity request with a user id and an activity id and forwards the outcome to the
 * Handler without caching. A reply with result sends what 0, a reply without it sends what 1 with
 * the server message, and onFailure sends an empty what 2. Receivers written for the Five, Pair
 * and Ten handlers read arg1 the other way round and cannot be reused unchanged.
 */
package com.bralevex.sdk.handler;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.activity.UserActivity;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * <p>
 * Title: SimpleRequestHandler
 * </p>
 */
public final class SimpleRequestHandler implements  BitmapListener, ResultCallback {

	/* handler */
	private Handler handler;

	private ResponseHandler listener = new ResponseHandler(this);

	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private UserActivity sender = new UserActivity(listener);



	public SimpleRequestHandler(Handler handler) {
		super();

		this.handler = handler;
	}

	/**
	 * The order is userId first, then activityId, and it is passed to setValues unchanged.
	 */
	public void send(String userId, String activityId) {
		sender.setValues(userId, activityId);
		sender.execute();
	}

	/**
	 * 解析返回的数据
	 */
	@Override
	public void onResults(Map<String, JsonValue> results) {

		// One Message is created up front and filled by whichever branch runs.
		Message msg = new Message();

		if (results != null && results.get("result") != null) {

			// 此处成功时 arg1 为 0，失败时为 1
			if (results.get("result").getInt() == 1) {
				msg.arg1 = 0;

			} else {
				msg.arg1 = 1;
				msg.obj = results.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);

		} else {

			msg.what = 1;
			// For a non-null reply the message key must exist, since its text is read into obj.
			msg.obj = results != null ? results.get("message").getString() : null;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onFailure(int code, String message) {
		// The Handler gets only what 2; the failure code and message are not forwarded.
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int id, String field, Object... obj) {

	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... obj) {

	}
}
