package com.bralevex.sdk.ui.repair;

import android.view.View;

import java.util.HashMap;

class RepairedHistoryClickListener implements View.OnClickListener {
	final RepairedHistoryActivity activity;

	RepairedHistoryClickListener(RepairedHistoryActivity paramRepairedHistoryActivity) {
		this.activity = paramRepairedHistoryActivity;
	}

	public void onClick(View paramView) {
		// Reloads the history with a null parameter map, as on a fresh load.
		this.activity.loadData((HashMap<String, String>) null);
	}
}
