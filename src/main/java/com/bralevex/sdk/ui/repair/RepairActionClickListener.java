package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairActionClickListener implements View.OnClickListener {
	final RepairMainActivity activity;
	RepairActionClickListener(RepairMainActivity activity) {
        super();
        this.activity = activity;
    }
	/**
	 * The action button (a share icon) opens the share panel.
	 */
	public void onClick(View v) {
		activity.openShare();
	}}
