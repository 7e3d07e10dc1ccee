/*
 * Handles the reply of a save task on the company intro screen, hiding the progress dialog before
 * anything else.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class CompanySubmitHandler extends Handler {
	final CompanyIntroActivity2 activity;
	CompanySubmitHandler(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			// An arg1 of 1 is success. data_type 0 is added to the activity's intent, which is
			// returned with result code 3 just before the screen closes. Otherwise msg.obj holds a
			// text that is shown as a toast.
			if (msg.arg1 == 1) {
				activity.intent.putExtra("data_type", 0);
				activity.setResult(3, activity.intent);
				activity.finish();
			} else {
				activity.showToast(msg.obj.toString());
			}
			break;
		// For what 1 and 2 the network toast appears only when dataType is COMPANY or PERSON.
		case 1:
			if ("COMPANY".equals(activity.dataType)) {
				activity.showToast("网络状况不好，请稍后再试!");
			} else if ("PERSON".equals(activity.dataType)) {
				activity.showToast("网络状况不好，请稍后再试!");
			}
			break;
		case 2:
			if ("COMPANY".equals(activity.dataType)) {
				activity.showToast("网络状况不好，请稍后再试!");
			} else if ("PERSON".equals(activity.dataType)) {
				activity.showToast("网络状况不好，请稍后再试!");
			}
			break;
		}
	}
}
