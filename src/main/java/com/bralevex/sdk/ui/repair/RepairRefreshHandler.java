/*
 * Reloads the device list for the current user through activity.deviceHandler on every message it
 * receives, ignoring msg.what and all other message fields.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;

class RepairRefreshHandler extends Handler {
	RepairRefreshHandler(RepairMainActivity activity) {
		super();
        this.activity = activity;
    }
	final RepairMainActivity activity;
	
	public void handleMessage(Message msg) {
		activity.requestDeviceList(activity.devicePage, 1,activity.deviceHandler,2, SdkApplication.getUserId(),false);
	}
}
