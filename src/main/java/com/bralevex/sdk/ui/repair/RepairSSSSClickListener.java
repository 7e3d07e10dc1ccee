package com.bralevex.sdk.ui.repair;

import android.view.View;


class RepairSSSSClickListener implements View.OnClickListener {
	final RepairSSSSActivity activity;

	RepairSSSSClickListener(RepairSSSSActivity paramRepairSSSSActivity) {
		this.activity = paramRepairSSSSActivity;
	}

	public void onClick(View paramView) {
		// Back: returns to the screen that opened this one.
		this.activity.backToSubActivity(null);
	}
}
