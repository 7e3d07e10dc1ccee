package com.bralevex.sdk.ui.repair;

import android.view.View;

import java.util.HashMap;

class AcceptRepairClickListener implements View.OnClickListener {
	final AcceptRepairActivity activity;

	AcceptRepairClickListener(AcceptRepairActivity paramAcceptRepairActivity) {
		this.activity = paramAcceptRepairActivity;
	}

	public void onClick(View paramView) {
		// Reloads with a null parameter map. The cast selects the HashMap overload of loadData.
		this.activity.loadData((HashMap)null);
	}
}
