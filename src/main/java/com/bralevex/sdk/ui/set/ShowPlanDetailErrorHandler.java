/*
 * Shows the text carried by a what-0 message on the plan-detail screen unless arg1 is 1; other
 * message codes do nothing.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class ShowPlanDetailErrorHandler extends Handler {

	final ShowPlanDetailActivity activity;

	ShowPlanDetailErrorHandler(ShowPlanDetailActivity a) {
		this.activity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (msg.arg1 != 1) {
				activity.showMessage(msg.obj.toString());
			}
			break;
		default:

		}
	}
}
