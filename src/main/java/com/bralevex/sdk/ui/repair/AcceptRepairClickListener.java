package com.bralevex.sdk.ui.repair;

import android.view.View;


class AcceptRepairClickListener implements View.OnClickListener {
	final AcceptRepairActivity activity;

	AcceptRepairClickListener(AcceptRepairActivity paramAcceptRepairActivity) {
		this.activity = paramAcceptRepairActivity;
	}

	public void onClick(View paramView) {
		// Back: returns to the screen that opened this one.
		this.activity.backToSubActivity(null);
	}
}
