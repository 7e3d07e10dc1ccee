/*
 * Marks a notice as read for a user with one request and posts the count returned by the server to
 * a Handler. sendRequest sets the arguments and executes the request. onResults parses returnJson
 * as an integer and posts what 0 with the count in obj, setting arg1 to 1 when the count is above
 * zero. A missing returnJson posts what 1 with 0 in obj, and onFailure posts what 2.
 */
package com.bralevex.sdk.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.notice.MarkNoticeReadedRequest;
import com.bralevex.sdk.log.Logger2;

import java.util.Map;

public final class CountRequest implements BitmapListener, ResultCallback {
	private Handler handler;
	private Context context;

	private ResponseHandler requester = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private MarkNoticeReadedRequest loader = new MarkNoticeReadedRequest(
			requester);

	public CountRequest(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void sendRequest(String noticeId, String userId) {
		loader.setArguments(noticeId, userId);
		loader.execute();
	}

	@Override
	public void onBitmap(Bitmap b, Object... params) {
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {
		int count;
		if (results != null && results.get("returnJson") != null) {
			Message msg = new Message();
			// Integer.parseInt accepts only integer text: "3" gives 3, while "3.0" or "" throws
			// NumberFormatException, and then no message is posted.
			count = Integer.parseInt(results.get("returnJson").getString());
			msg.what = 0;
			msg.obj = count;
			if (count > 0) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
			}
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			// obj is the boxed Integer 0, so handlers that read obj as a count get the same type
			// on both branches.
			msg.obj = 0;
			handler.sendMessage(msg);
		}

		// Logged after either branch of a reply but not on failure.
		Logger2.logInfo(this, "onParseOver");

	}

	@Override
	public void onFailure(int index, String message) {
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int index, String message, Object... params) {
	}

}
