/*
 * Handles replies on the self-made group screen, dismissing progress first. what 0 with arg1 1
 * finishes with result 6; what 0 otherwise shows msg.obj's text; what 1 and 2 show one network
 * prompt.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class ChildSelfGroupHandler extends Handler {


	final ChildSelfGroupActivity activity;

	ChildSelfGroupHandler(ChildSelfGroupActivity activity) {

		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		activity.dismissProgress();

		switch (msg.what) {

		case 0:

			if (msg.what == 0 && msg.arg1 == 1) {
				activity.finishWithResult(6, activity.intent);
			} else {
				activity.showMessage(msg.obj.toString());
			}
			break;
		case 1:

			activity.showMessage("网络状况不好，请稍后再试!");
			break;

		case 2:

			activity.showMessage("网络状况不好，请稍后再试!");
			break;

		default:
			break;
		}
	}
}
