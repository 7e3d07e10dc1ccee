/*
 * Receives messages on the thread whose Looper was current when it was built. For what code 1 it
 * hides the activity's progress indicator and then builds its list; all other codes are ignored.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class AddContactInGroupHandler extends Handler {

	final AddContactInGroupActivity activity;

	AddContactInGroupHandler(AddContactInGroupActivity activity) {

		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			// The progress indicator is dismissed before initList runs.
			activity.dismissProgress();
			activity.initList();

			break;
		}
	}
}
