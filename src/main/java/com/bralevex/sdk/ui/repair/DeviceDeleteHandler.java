/*
 * Reacts to the result message of a device deletion by toasting according to msg.what: 1 is a
 * failure, 2 a parse failure and 0 a server reply.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;

class DeviceDeleteHandler extends Handler {
	DeviceDeleteHandler(RepairMainActivity activity) {
        this.activity = activity;
    }
	final RepairMainActivity activity;
	public void handleMessage(Message msg) {
		// The progress dialog is dismissed before the switch, so it closes for every message code,
		// including unknown ones.
		activity.dismissProgress();
		switch (msg.what) {
		case 1:
			activity.showToast("设备删除失败!");
			break;
		case 0:

			// For what 0, arg1 of 1 is success and reloads the device list; any other arg1 shows
			// msg.obj's text instead.
			if (msg.arg1 == 1) {
				activity.showToast("设备删除成功!");
				activity.requestDeviceList(activity.devicePage, 1,activity.deviceHandler,2, SdkApplication.getUserId(),false);
			}else
				activity.showToast(msg.obj.toString());
			break;

		case 2:
			activity.showToast("设备删除时解析失败!");
			break;
		}
	}
}
