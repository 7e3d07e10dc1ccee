/*
 * Sends an UpdateWorkPlan request built from twelve plan fields, and reports the reply to the
 * Handler given to the constructor as Message codes. The request uses a ResponseHandler that is
 * handed this object as its callback, which routes the outcome to onResults or onFailure.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.mobserv.request.UpdateWorkPlan;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * 更新拜访计划的网络请求类
 *
 */
public final class WorkplanCreator implements BitmapListener, ResultCallback {
	private Handler handler;

	private ResponseHandler requestHelper = new ResponseHandler(this);

	private BitmapResponseHandler responseHelper = new BitmapResponseHandler(this);
	private UpdateWorkPlan request = new UpdateWorkPlan(requestHelper);

	public WorkplanCreator(Handler handler) {
		this.handler = handler;
	}

	public void submit(String planTime,
			String title, String predictHour, String userIds, String address,
			String position, String appId, String userId, 
			String workPlanId,String budget,
			String userNames,String custId) {
		// setParams takes the twelve values in the same order as this method's parameters, so any
		// added or reordered field must change both lists in step.
		request.setParams(planTime, title, predictHour, userIds, address, 
				position, appId, userId, workPlanId, budget, userNames, custId);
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
			// A result of 1 sends arg1 0. Any other value sends arg1 1 with the message text as
			// obj, and that text must be present since it is read without a null check.
			if (state == 1) {
				message.arg1 = 0;
			} else {
				message.arg1 = 1;
				message.obj = objs.get("message").asString();
			}
			message.what = 0;
			handler.sendMessage(message);
		} else {
			// A null map, or a reply without a result entry, becomes what 1, with obj set only
			// when a message entry exists.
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
		// A failed request becomes what 2 with no payload.
		handler.sendEmptyMessage(2);
	}
}
