package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

/**
 * Any message this handler receives resets the activity's exitPending flag, whatever its what
 * code.
 */
class RepairMainBusyHandler extends Handler {
	final RepairMainActivity activity;

	RepairMainBusyHandler(RepairMainActivity paramRepairMainActivity) {
		this.activity = paramRepairMainActivity;
	}

	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		// the delayed message clears the pending-exit flag
		activity.exitPending = false;
	}
}
