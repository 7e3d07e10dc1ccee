/*
 * Handles the reply to a plan submit from the title screen. The loading view is always dismissed
 * and nextLayout made clickable again. On code 0 with arg1 0, the entered plan fields go back to
 * the caller as RESULT_OK extras and the screen finishes; otherwise codes 0, 1 and 2 show a
 * network error message.
 */
package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class WorkPlanTitleResultHandler extends Handler {

	final WorkPlanTitleActivity activity;

	WorkPlanTitleResultHandler(WorkPlanTitleActivity at){
		activity = at;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();
		activity.nextLayout.setClickable(true);
		switch(msg.what) {
			case 0:
				if(msg.arg1==0)
				{
					Intent intent = new Intent(activity, WorkPlanDetailActivity.class);
					// work_id is read from workPlan, so workPlan must be set when this reply
					// arrives.
					intent.putExtra("work_id", activity.workPlan.getPlanId());
					intent.putExtra("title", activity.titleEdit.getText().toString());
					intent.putExtra("plan_time", activity.startTimeView.getText().toString());
					intent.putExtra("address", activity.editAddress.getText().toString());
					intent.putExtra("user_time", activity.useTimeEdit.getText().toString());
					intent.putExtra("latitude", activity.latitude);
					intent.putExtra("longitude", activity.longitude);
					intent.putExtra("budget", activity.budgetView.getText().toString());
					intent.putExtra("user_names", activity.peopleView.getText().toString());
					intent.putExtra("customer", activity.objectView.getText());
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				}
				else{
					activity.showMessage("网络状况不好，请稍后再试!");
				}
				break;
			case 1:
			case 2:
				activity.showMessage("网络状况不好，请稍后再试!");
				break;
		}
	}
}
