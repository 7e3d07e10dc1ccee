package com.bralevex.sdk.ui.repair;

import android.view.View;


class RepairSSSSClickListener implements View.OnClickListener {
	final RepairSSSSActivity activity;

	RepairSSSSClickListener(RepairSSSSActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Back: returns to the screen that opened this one.
		this.activity.backToSubActivity(null);
	}
}
