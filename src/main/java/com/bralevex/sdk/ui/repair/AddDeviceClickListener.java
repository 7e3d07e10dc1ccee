/*
 * Opens the AddDeviceDialog activity from RepairMainActivity whenever the bound view is clicked,
 * with a plain explicit intent that carries no extras.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class AddDeviceClickListener implements View.OnClickListener
{
	final RepairMainActivity activity;
	AddDeviceClickListener(RepairMainActivity activity) {
		super();
        this.activity = activity;
    }
			public void onClick(View v) {
			
				Intent orderIntent = new Intent(activity,
						AddDeviceDialog.class);

				activity.startActivity(orderIntent);
	}
}
