/*
 * Sends a SaveUserBussnessRelation request with a page id and business info, and passes the reply
 * to the Handler given at construction as Message codes. The request's ResponseHandler takes this
 * object as its callback, and every reply parsed in onResults is also logged.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.mobserv.request.SaveUserBussnessRelation;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import com.bralevex.sdk.log.Logger2;

import java.util.Map;

/**
 * 保存用户业务关联的网络请求类
 *
 */
public class WorkplanUpdater implements BitmapListener, ResultCallback {

	private Handler handler;
	private String text = "";
	private ResponseHandler requestHelper = new ResponseHandler(this);

	private BitmapResponseHandler responseHelper = new BitmapResponseHandler(this);
	private SaveUserBussnessRelation request = new SaveUserBussnessRelation(requestHelper);

	public WorkplanUpdater(Handler handler) {
		this.handler = handler;
	}

	public void submit(String pageId, String bussInfo) {
		request.setParams(pageId, bussInfo);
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
			// Here arg1 is 1 on success and 0 otherwise, the reverse of the other senders in this
			// package, so a Handler shared with them must tell the two apart. On a non-1 result
			// the message entry is read without a null check.
			if (state == 1) {
				message.arg1 = 1;
			} else {
				message.arg1 = 0;
				message.obj = objs.get("message").asString();
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			// A null map, or a reply with no result entry, sends what 1, with message text in obj
			// only when it is present.
			Message message = new Message();
			message.what = 1;
			if (objs != null && objs.get("message") != null) {
				message.obj = objs.get("message").asString();
			}
			handler.sendMessage(message);
		}
		// The log line runs after either branch, once the Handler has been sent the message.
		Logger2.logInfo(WorkplanUpdater.this, "onParseOver");
	}

	@Override
	public void onError(int errorCode, String message, Object... args) {
	}

	@Override
	public void onFailure(int httpstate, String msg) {
		// Failure is sent as what 2 with no payload.
		handler.sendEmptyMessage(2);
	}
}
