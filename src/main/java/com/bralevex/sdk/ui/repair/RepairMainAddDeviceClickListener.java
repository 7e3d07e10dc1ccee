package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class RepairMainAddDeviceClickListener implements View.OnClickListener {
	final RepairMainActivity activity;

	RepairMainAddDeviceClickListener(RepairMainActivity paramRepairMainActivity) {
		this.activity = paramRepairMainActivity;
	}

	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity, AddDeviceDialog.class);
		// Request code 3 identifies this result when AddDeviceDialog returns to the activity's
		// onActivityResult.
		this.activity.startActivityForResult(localIntent, 3);
	}
}
