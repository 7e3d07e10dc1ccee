/*
 * Sends an AddActivityImages request with an activity id and an images string, and forwards the
 * reply to the Handler. what 0 carries arg1 1 for result 1, and arg1 0 plus the server message for
 * other results. what 1 is sent when the reply or its result key is missing, and onFailure sends
 * what 2. Nothing is cached, and the same sender instance serves every send.
 */
package com.bralevex.sdk.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.activity.AddActivityImages;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

import com.bralevex.sdk.log.Logger2;

/**
 * 发送两个参数的请求，并把结果转发给 Handler
 */
public final class PairRequestHandler implements  BitmapListener, ResultCallback {
	/* context */
	private Context context;
	/* handler */
	private Handler handler;

	private ResponseHandler listener = new ResponseHandler(this);

	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private AddActivityImages sender = new AddActivityImages(listener);



	public PairRequestHandler(Context context, Handler handler) {
		super();
		this.context = context;
		this.handler = handler;
	}

	/**
	 * The images value is passed through unchanged as a single string; any joining of several
	 * images happens before this call.
	 */
	public void send(String activityId, String images) {
		sender.setValues(activityId, images);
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
			// A non-null reply without result still needs a message key, whose text becomes obj.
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
