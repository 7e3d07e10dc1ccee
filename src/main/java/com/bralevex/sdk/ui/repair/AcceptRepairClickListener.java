package com.bralevex.sdk.ui.repair;

import android.view.View;


class AcceptRepairClickListener implements View.OnClickListener {
	final AcceptRepairActivity activity;

	AcceptRepairClickListener(AcceptRepairActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Back: returns to the screen that opened this one.
		this.activity.backToSubActivity(null);
	}
}
