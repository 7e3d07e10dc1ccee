/*
 * Opens AddDeviceDialog for a result with request code 3; its reply reaches
 * RepairMainActivity.onActivityResult with that code.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class RepairMainAddDeviceClickListener implements View.OnClickListener {
	final RepairMainActivity activity;

	RepairMainAddDeviceClickListener(RepairMainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity, AddDeviceDialog.class);
		this.activity.startActivityForResult(intent, 3);
	}
}
