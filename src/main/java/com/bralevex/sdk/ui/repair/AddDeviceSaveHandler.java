package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.device.request.LoginRequest;

class AddDeviceSaveHandler extends Handler {
	final AddDeviceActivity activity;

	AddDeviceSaveHandler(AddDeviceActivity paramAddDeviceActivity) {
		this.activity = paramAddDeviceActivity;
	}

	public void handleMessage(Message paramMessage) {
		// Only what 0 with a positive arg1 counts as saved and moves on to login. Anything else
		// dismisses progress and shows the retry toast.
		if (paramMessage.what == 0) {
			if (paramMessage.arg1 > 0) {
				// Created once, then reused on later saves.
				if (activity.deviceApi == null)
					activity.deviceApi = new LoginRequest(activity, activity.saveHandler);
				activity.deviceApi.login(activity.modelName,
						SdkApplication.getUserId());
				return;
			}
		}
		activity.dismissProgress();
		activity.showToast("设备信息保存失败,请重试!");
	}
}
