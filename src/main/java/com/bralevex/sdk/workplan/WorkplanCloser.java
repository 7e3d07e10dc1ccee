/*
 * Sends an UpdateUserNickname request carrying a nickname and a user id, and turns the reply into
 * Message codes for the Handler given to the constructor. The request runs through a
 * ResponseHandler that receives this object as its callback, so the outcome arrives in onResults
 * or onFailure.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.mobserv.request.UpdateUserNickname;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * 更改昵称的网络请求类
 *
 */
public final class WorkplanCloser implements BitmapListener, ResultCallback {
	private Handler handler;
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseHelper = new BitmapResponseHandler(this);
	private UpdateUserNickname request = new UpdateUserNickname(requestHelper);

	public WorkplanCloser(Handler handler) {
		this.handler = handler;
	}

	public void submit(String nickName, String userId) {
		request.setParams(nickName, userId);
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
			// A result of 1 sends arg1 0; any other value sends arg1 1 with the server's message
			// text as obj, so that reply must carry a message entry because it is read without a
			// null check.
			if (state == 1) {
				message.arg1 = 0;
			} else {
				message.arg1 = 1;
				message.obj = objs.get("message").asString();
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			// what 1 covers a null map or a reply with no result entry; obj stays null unless
			// message text came back.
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
		// A failed request is reported as what 2 with no payload; httpstate and msg are not passed
		// on.
		handler.sendEmptyMessage(2);
	}
}
