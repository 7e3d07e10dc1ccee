/*
 * Confirm-button listener that DeviceLongClickListener builds for a single device id.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.device.request.DeviceDetailRequest;

class DeviceDeleteClickListener implements View.OnClickListener {
	final DeviceLongClickListener deviceLongClickListener;
	DeviceDeleteClickListener(DeviceLongClickListener deviceLongClickListener,String deviceid) {
        this.deviceLongClickListener = deviceLongClickListener;
        this.deviceid = deviceid;
    }
	private final String deviceid;
	public void onClick(View v) {
		// Starts DeviceDetailRequest.loadDetail for the stored id, reporting to the activity's
		// deviceRefreshHandler, then shows the processing progress dialog while the request runs.
		new DeviceDetailRequest(deviceLongClickListener.activity,deviceLongClickListener.activity.deviceRefreshHandler).loadDetail(deviceid);
		deviceLongClickListener.activity.showProgress("正在处理...");
	}
}
