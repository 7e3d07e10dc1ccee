package com.bralevex.sdk.ui.repair;

import android.view.View;

import java.util.HashMap;

class RepairSSSSClickListener implements View.OnClickListener {
	final RepairSSSSActivity activity;

	RepairSSSSClickListener(RepairSSSSActivity paramRepairSSSSActivity) {
		this.activity = paramRepairSSSSActivity;
	}

	public void onClick(View paramView) {
		// Reloads with a null parameter map. The cast selects the HashMap overload of loadData.
		this.activity.loadData((HashMap) null);
	}
}
