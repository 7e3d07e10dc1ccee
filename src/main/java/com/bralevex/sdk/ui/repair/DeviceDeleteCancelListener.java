/*
 * Cancel-button listener for the device delete dialog built by DeviceLongClickListener; its
 * onClick has an empty body, so it performs no action itself.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class DeviceDeleteCancelListener implements View.OnClickListener {
	final DeviceLongClickListener deviceLongClickListener;
	DeviceDeleteCancelListener(DeviceLongClickListener deviceLongClickListener) {
        this.deviceLongClickListener = deviceLongClickListener;
    }

	public void onClick(View v) {
	}
}
