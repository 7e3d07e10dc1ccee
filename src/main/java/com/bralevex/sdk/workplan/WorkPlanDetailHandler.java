/*
 * Fetches one work plan by id and hands it to an Android Handler as a PlanItem. loadDetail records
 * the source name, list position and notice id, then runs the request. onResults echoes those
 * values back in the message so the receiver can place the item and match the notice. Nothing is
 * cached. Replies use what 0 with arg1 1 for a parsed item or arg1 0 with the server's message,
 * what 1 when the result field is absent, and what 2 on a transport failure.
 */
package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.mobserv.request.GetWorkPlanById;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue;
import com.bralevex.sdk.net.parse.ResultCallback;

import java.util.Map;

import com.bralevex.sdk.log.Logger2;

public class WorkPlanDetailHandler implements BitmapListener, ResultCallback {
	private Handler handler;
	
	private int position;
	private String sourceName;
	private String noticeId;
	
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler paramsHelper = new BitmapResponseHandler(this);
	private GetWorkPlanById request = new GetWorkPlanById(requestHelper);
	
	public WorkPlanDetailHandler(Handler handler) {
		this.handler = handler;
	}

	/*
	 * 加载明细信息
	 */
	public void loadDetail(String workPlanId, String sourceName, int position, String noticeId) {
		this.position = position;
		this.sourceName = sourceName;
		this.noticeId = noticeId;
    	request.setWorkPlanId(workPlanId);
		request.execute();
	}
	
	@Override
	public void onBitmap(Bitmap resultValue, Object... tag) {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> jsonValue) {
		if(jsonValue != null && jsonValue.get("result") != null) {
			Message msg = new Message();
			int result = jsonValue.get("result").getInt();
			if(result == 1) {
				msg.arg1 = 1;
				//解析Json数据到PlanItem
				PlanItem item = new PlanItem();
				// ADDRESS and POSITION may be absent and then become null. Every other key read
				// below must be present, because its value is read without a check.
				Map<String, ResponseValue.JsonValue> data = jsonValue.get("data").getMap();
				item.setStartTime(StringUtils.formatDate(data.get("PLAN_TIME").getString()));
				item.setUseTime(data.get("PREDICT_HOUR").getInt() + "");
				item.setUserId(data.get("USER_ID").getInt() + "");
				item.setState(data.get("STATE").getString() + "");
				item.setTitle(data.get("TITLE").getString());
				item.setPlanId(data.get("MOB_YEL_WORKPLAN_ID").getInt() + "");
				item.setAddress(data.get("ADDRESS") == null ? null : data.get("ADDRESS").getString());
				item.setLocation(data.get("POSITION") == null ? null : data.get("POSITION").getString());
				item.setSourceName(sourceName);
				item.setUsedHour(data.get("USED_HOUR").getInt() + "");
				item.setRemainTime(data.get("REMAIN_TIME").getInt()+"");
				item.setCreateUserName(data.get("CREATE_USER_NAME").getString());
				// USER_ID is the creator id; it is set a second time here.
				item.setUserId(data.get("USER_ID").getInt()+"");
				item.setBudget(data.get("BUDGET").getDouble()+"");
				item.setUserNames(data.get("USER_NAMES").getString());
				msg.arg2 = position;
				msg.obj = item;
				Bundle bundle = new Bundle();
				bundle.putString("notice_id", noticeId);
				msg.setData(bundle);
			} else {
				msg.arg1 = 0;
				msg.obj = jsonValue.get("message").getString();
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			// The message text is attached only when the reply has a message field; otherwise obj
			// stays null.
			if(jsonValue != null && jsonValue.get("message") != null) {
				msg.obj = jsonValue.get("message").getString();
			}
			handler.sendMessage(msg);
		}
		// This runs after both branches, once for each parsed reply.
		Logger2.logInfo(this, "onParseOver");
	}

	@Override
	public void onFailure(int statusCode, String error_msg) {
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int statusCode, String error_msg, Object... tag) {
	}

}
