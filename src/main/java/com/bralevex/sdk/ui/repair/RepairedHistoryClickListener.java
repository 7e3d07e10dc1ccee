package com.bralevex.sdk.ui.repair;

import android.view.View;


class RepairedHistoryClickListener implements View.OnClickListener {
	final RepairedHistoryActivity activity;

	RepairedHistoryClickListener(RepairedHistoryActivity paramRepairedHistoryActivity) {
		this.activity = paramRepairedHistoryActivity;
	}

	public void onClick(View paramView) {
		// Back: returns to the screen that opened this one.
		this.activity.backToSubActivity(null);
	}
}
