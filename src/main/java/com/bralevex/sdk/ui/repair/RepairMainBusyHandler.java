/*
 * Any message, whatever its what, clears the activity's exitPending flag; super.handleMessage runs
 * first and does nothing in the base Handler.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

class RepairMainBusyHandler extends Handler {
	final RepairMainActivity activity;

	RepairMainBusyHandler(RepairMainActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// the delayed message clears the pending-exit flag
		activity.exitPending = false;
	}
}
