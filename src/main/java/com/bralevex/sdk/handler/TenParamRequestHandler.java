/*
 * Submits a CreateActivity request built from ten strings and forwards the outcome to the Handler.
 * It follows the same scheme as the other request handlers here: what 0 with arg1 1 on result 1,
 * and what 0 with arg1 0 plus the server message on other results. what 1 is sent when result is
 * absent, and what 2 comes from onFailure. Nothing is cached, and the one sender is reused for
 * every send.
 */
package com.bralevex.sdk.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.activity.CreateActivity;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

import com.bralevex.sdk.log.Logger2;

/**
 * 发送十个参数的请求，并把结果转发给 Handler
 */
public final class TenParamRequestHandler implements  BitmapListener, ResultCallback {
	/* context */
	private Context context;
	/* handler */
	private Handler handler;

	private ResponseHandler listener = new ResponseHandler(this);

	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private CreateActivity sender = new CreateActivity(listener);

	public TenParamRequestHandler(Context context, Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}

	/**
	 * The ten values go to setValues in declared order; swapping two String arguments at a call
	 * site still compiles but puts them in the wrong slots.
	 */
	public void send(String title, String address, String startTime, String endTime,
					  String latLon, String content, String images, String appId,
					  String userId, String users) {

		sender.setValues(title, address, startTime, endTime, latLon, content, images, appId, userId, users);
		sender.execute();
	}

	/**
	 * 解析返回的数据
	 */
	@Override
	public void onResults(Map<String, JsonValue> results) {

		if (results != null && results.get("result") != null) {
			Message msg = new Message();
			/* 判断请求是否成功 */
			if (results.get("result").getInt() == 1) {
				msg.arg1 = 1;
			}
			else {
				msg.arg1 = 0;
				/* 获取返回的错误文字 */
				msg.obj = results.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			// A non-null reply without result must still have a message key, whose text becomes
			// obj.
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
		// The failure code and message are not forwarded; the Handler sees only what 2.
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int id, String field, Object... obj) {
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... obj) {

	}

}
