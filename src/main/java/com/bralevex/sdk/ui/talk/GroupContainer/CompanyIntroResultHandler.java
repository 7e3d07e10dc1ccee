/*
 * Handles the server reply to a save. Message what 0 with arg1 1 sets result code 3 with the
 * activity's intent and finishes the activity, and any other arg1 shows obj's text. Message what 1
 * and 2 show a network toast, but only when dataType is 0 or 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class CompanyIntroResultHandler extends Handler {
	final CompanyIntroActivity activity;
	CompanyIntroResultHandler(CompanyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgress();
		switch (msg.what) {
		case 0:
				if (msg.arg1 == 1) {
					activity.setResult(3, activity.intent);
					activity.finish();
				} else {
					activity.showToast(msg.obj.toString());
				}
			break;
		case 1:
			if (activity.dataType == 0) {
				activity.showToast("网络状况不好，请稍后再试!");
			} else if (activity.dataType == 1) {
				activity.showToast("网络状况不好，请稍后再试!");
			}
			break;
		case 2:
			if (activity.dataType == 0) {
				activity.showToast("网络状况不好，请稍后再试!");
			} else if (activity.dataType == 1) {
				activity.showToast("网络状况不好，请稍后再试!");
			}
			break;
		}
	}
}
