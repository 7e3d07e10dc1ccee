package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairMainClickListener implements View.OnClickListener {
	final RepairMainActivity activity;

	RepairMainClickListener(RepairMainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Every click, from whichever view, opens the share panel.
	 */
	public void onClick(View view) {
		this.activity.openShare();
	}
}
