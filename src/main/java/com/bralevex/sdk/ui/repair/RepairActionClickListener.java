package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairActionClickListener implements View.OnClickListener {
	final RepairMainActivity activity;
	RepairActionClickListener(RepairMainActivity activity) {
        super();
        this.activity = activity;
    }
	/**
	 * All handling of the action button lives in the activity's onActionClick.
	 */
	public void onClick(View v) {
		activity.onActionClick();
	}}
