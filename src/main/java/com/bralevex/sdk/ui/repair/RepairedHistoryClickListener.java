package com.bralevex.sdk.ui.repair;

import android.view.View;


class RepairedHistoryClickListener implements View.OnClickListener {
	final RepairedHistoryActivity activity;

	RepairedHistoryClickListener(RepairedHistoryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Back: returns to the screen that opened this one.
		this.activity.backToSubActivity(null);
	}
}
