/*
 * Sends one piece of work plan content through AddWorkPlanContent and reports the outcome to a
 * Handler. Every post carries the ChatMessage given at construction in obj, which lets the
 * receiver tell which message the reply belongs to. request hands its arguments to the task
 * unchanged and starts it; the response arrives in onResults, which posts what 0 with arg1 1 or 0
 * by the server's result code, or what 1 when no result field came back, and onFailure posts what
 * 2.
 */
package com.bralevex.sdk.workplan;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.mobserv.request.AddWorkPlanContent;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

import com.bralevex.sdk.log.Logger2;

public final class ContextRequestHandler implements BitmapListener, ResultCallback {
	private Context context;
	private Handler handler;

	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);	
	private AddWorkPlanContent requestTask = new AddWorkPlanContent(requestHelper);

	/**
	 * Fixed at construction, so every request made through one instance reports with the same
	 * message.
	 */
	private ChatMessage payload;

	public ContextRequestHandler(Context context, Handler handler,
			ChatMessage payload) {
		this.context = context;
		this.handler = handler;
		this.payload = payload;
	}	

	public void request(String content, String contextType, String userId,
            String workPlanId, String length, String star,
            String workingId) {
		
		requestTask.setParams( content,  contextType,  userId,
             workPlanId,  length,  star,
             workingId);
		requestTask.execute();
	}	
	
	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {

	}

  

	@Override
	public void onResults(Map<String, JsonValue> result) {

		Message msg = new Message();
		// Set before branching so both the success and the error posts carry the payload.
		msg.obj = payload;

		if (result != null&&result.get("result")!=null) {
			// Any result value other than 1 is reported as arg1 0.
			if (result.get("result").getInt()==1) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
			}

			msg.what = 0;
			handler.sendMessage(msg);

		} else {
			msg.what = 1;
			handler.sendMessage(msg);

		}
		Logger2.logInfo(this, "onParseOver");
	}

	@Override
	public void onFailure(int cancel, String info) {

		// Unlike the sibling handlers, the failure post still carries the payload.
		Message msg = new Message();
		msg.what = 2;
		msg.obj = payload;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int op, String message, Object... params) {

	}
}
