/*
 * Sends a five-value CancelActivity request and turns the server reply into a Handler message. A
 * result of 1 gives what 0 with arg1 1, any other result gives what 0 with arg1 0 and the server
 * message, and a missing reply or result key gives what 1. onFailure sends what 2. Nothing is
 * cached, and every send reuses the one sender built with listener, which wraps this object.
 */
package com.bralevex.sdk.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.activity.CancelActivity;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

import com.bralevex.sdk.log.Logger2;

/**
 * 发送五个参数的请求，并把结果转发给 Handler
 */
public final class FiveParamRequestHandler implements  BitmapListener, ResultCallback {
	/* context */
	private Context context;
	/* handler */
	private Handler handler;

	private ResponseHandler listener = new ResponseHandler(this);

	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private CancelActivity sender = new CancelActivity(listener);

	public FiveParamRequestHandler(Context context, Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Values go to setValues in the order received; a later send overwrites them before execute.
	 */
	public void send(String activityId, String userId, String reason, String appId, String title) {
		sender.setValues(activityId, userId, reason, appId, title);
		sender.execute();
	}

	/**
	 * 解析返回的数据
	 */
	@Override
	public void onResults(Map<String, JsonValue> results) {

			/* 判断返回数据是否为null */
			if (results != null && results.get("result") != null) {
			Message msg = new Message();
			/* 判断请求是否成功 */
			if (results.get("result").getInt() == 1) {
				msg.arg1 = 1;
			}
			else {
				msg.arg1 = 0;
				/* 获取返回的错误文字 */
				msg.obj = results.get("message")
						.getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		}
		else {
			Message msg = new Message();
			msg.what = 1;
			// For a non-null reply without result, a message key is still expected and its text
			// becomes obj.
			msg.obj = results != null ? results.get("message").getString() : null;
			handler.sendMessage(msg);
		}
		/* 记录解析结束 */
		Logger2.logInfo(this, "onParseOver");
	}

	@Override
	public void onFailure(int code, String message) {
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int id, String field, Object... obj) {
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... obj) {

	}

}
