/*
 * Executes a request built from a phone, validCode, password and udid, and turns its outcome into
 * a Message for an Android Handler. submit sets all four values on a single reused request object
 * and executes it. onResults maps the response onto what 0 or 1, and onFailure sends what 2.
 * Receivers tell success from failure by arg1 rather than by what.
 */
package com.bralevex.sdk.api.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.request.UpdatePasswordRequest;

import com.bralevex.sdk.log.Logger2;

import java.util.Map;

/**
 * 功能： 通过 Handler 转发请求结果：what 为 0 表示有结果（arg1 为 1 成功、0 失败），1 表示无结果，2 表示请求失败。
 */
public final class ResultForwardHandler implements BitmapListener, ResultCallback {

	private Context context;
	private Handler handler;
	private ResponseHandler callback = new ResponseHandler(this);
	/**
	 * This depends on callback being initialized first, because field initializers run top to
	 * bottom.
	 */
	private UpdatePasswordRequest request = new UpdatePasswordRequest(callback);

	private BitmapResponseHandler parseCallback = new BitmapResponseHandler(this);

	/**
	 * 功能: 构造方法.
	 * 
	 * @param context
	 *            the context
	 * @param handler
	 *            the handler
	 */
	public ResultForwardHandler(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * 功能: 提交请求.
	 * 
	 * @param phone
	 *            the phone
	 * @param validCode
	 *            the valid code
	 * @param password
	 *            the password
	 * @param udid
	 *            the udid
	 */
	public void submit(String phone, String validCode, String password, String udid) {
		// The four values are stored on the shared request, so each submit overwrites the
		// arguments of the previous one before executing.
		request.setArguments(phone, validCode, password, udid);
		request.execute();
	}

	@Override
	public void onResults(Map<String, JsonValue> values) {
		int result = 0;
		// The "result" entry is checked before it is read. Without it, the handler gets what 1
		// instead of an exception here.
		if (values != null && values.get("result") != null) {
			result = values.get("result").getInt();

			Message msg = new Message();
			// For example, result 1 gives arg1 1 with no obj, and result 0 or 3 gives arg1 0 with
			// the server message.
			if (result == 1) {
				msg.arg1 = 1;
				msg.what = 0;

			} else {
				msg.arg1 = 0;

				// A failure response is expected to include "message".
				String message = values.get("message").getString();
				msg.obj = message;

				msg.what = 0;

			}

			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			handler.sendMessage(msg);
		}
		// The log line is written after either branch, so it also marks empty results.
		Logger2.logInfo(this, "onParseOver");
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... externs) {
		// 无操作。
	}

	@Override
	public void onFailure(int statusCode, String errContent) {
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);

	}

	@Override
	public void onError(int errorCode, String errorMessage, Object... details) {
		// 无操作。
	}
}
