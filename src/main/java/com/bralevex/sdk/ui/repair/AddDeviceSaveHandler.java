/*
 * Reacts to a device-save result: what 0 with a positive arg1 counts as saved and starts a login
 * for the activity's modelName and the app's user id. One LoginRequest, built with the activity
 * and its saveHandler, is created on first use and reused.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.device.request.LoginRequest;

class AddDeviceSaveHandler extends Handler {
	final AddDeviceActivity activity;

	AddDeviceSaveHandler(AddDeviceActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			if (msg.arg1 > 0) {
				if (activity.deviceApi == null)
					activity.deviceApi = new LoginRequest(activity, activity.saveHandler);
				activity.deviceApi.login(activity.modelName,
						SdkApplication.getUserId());
				return;
			}
		}
		// Every other message, including what 0 with arg1 zero or less, hides the progress dialog
		// and shows a toast.
		activity.dismissProgress();
		activity.showToast("设备信息保存失败,请重试!");
	}
}
