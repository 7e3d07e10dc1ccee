/*
 * Handles the forward request's outcome on RecommendPeopleActivity: the progress dialog is
 * dismissed for every message, what 0 clears the selection, closes the screen and shows a success
 * toast whatever arg1 holds, and what 1 or 2 show a network message.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PeopleForwardHandler extends Handler {
	final RecommendPeopleActivity activity;

	PeopleForwardHandler(RecommendPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.dismissProgress();
		switch (message.what) {
			case 0 :
				if (0 == message.arg1) {
					if (activity.people != null) {
						activity.people.clear();
					}
					activity.finish();
					Toast.makeText(activity, "转发成功", Toast.LENGTH_SHORT).show();
				} else {
					if (activity.people != null) {
						activity.people.clear();
					}
					activity.finish();
					Toast.makeText(activity, "转发成功", Toast.LENGTH_SHORT).show();
				}
				break;
			case 1 :
				activity.showMessage("网络状况不好，请稍后再试!");
				break;
			case 2 :
				activity.showMessage("网络状况不好，请稍后再试!");
				break;

			default :
				break;
		}
	}
}
