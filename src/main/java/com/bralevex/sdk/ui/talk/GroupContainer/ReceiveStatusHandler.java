/*
 * Any message posted here clears the container activity's exitPending flag, whatever its what code
 * is.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class ReceiveStatusHandler extends Handler {
	final TalkContainerActivity activity;
	
	ReceiveStatusHandler(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.exitPending = false;
	}
}
