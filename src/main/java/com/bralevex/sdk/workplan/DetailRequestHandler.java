/*
 * Creates a work plan through AddWorkPlan from the twelve fields given to requestDetail and
 * reports the outcome to a Handler. requestDetail hands the fields to the task and starts it; the
 * response reaches onResults and a transport failure reaches onFailure. Success posts what 0, arg1
 * 1 and the data value as a string; a result other than 1 posts what 0, arg1 0 and the server
 * message; a response without result posts what 1; a failure posts what 2 after logging the cancel
 * code.
 */
package com.bralevex.sdk.workplan;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.mobserv.request.AddWorkPlan;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

import com.bralevex.sdk.log.Logger2;

public final class DetailRequestHandler implements BitmapListener, ResultCallback {
	private Context context;
	private Handler handler;

	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);	
	private AddWorkPlan requestTask = new AddWorkPlan(requestHelper);

	public DetailRequestHandler(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;

	}	
	
	public void requestDetail(String planTime, String title, String predictHour,
            String userIds, String address, String position, String appId,
            String userId, String budget, String userNames, String workPlanType,
            String custId) {
		
		// Every argument is a String, so swapping two still compiles; the order here has to match
		// the order setParams expects.
		requestTask.setParams(planTime, title, predictHour,
		        userIds, address, position, appId,
		        userId, budget, userNames, workPlanType,
		        custId);
		requestTask.execute();
	}	
	
	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {
 

	}

	
	
	@Override
	public void onResults(Map<String, JsonValue> dataMap) {

		Message msg = new Message();
		if (dataMap != null && dataMap.get("result")!=null) {
			if (dataMap.get("result").getInt()==1) {
				msg.arg1 = 1;
				// The data value is read as one string and passed to the receiver unchanged.
				msg.obj = dataMap.get("data").getString();
			} else {
				msg.arg1 = 0;
				msg.obj = dataMap.get("message").getString();
			}

			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			msg.what = 1;
			// A null response gives a null obj; otherwise the message field is read.
			msg.obj = dataMap != null ? dataMap.get("message").getString() : null;
			handler.sendMessage(msg);
		}
		Logger2.logInfo(this, "onParseOver");
	}

	@Override
	public void onFailure(int cancel, String info) {

		Message msg = new Message();
		msg.what = 2;
		// The cancel code is logged under the tag "parserJSONError" before what 2 is posted
		// without a payload.
		Logger2.logInfo("parserJSONError", cancel + "");
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int op, String message, Object... params) {

	}
}
