package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class AcceptRepairFinishClickListener implements View.OnClickListener {
	final AcceptRepairActivity activity;

	AcceptRepairFinishClickListener(AcceptRepairActivity paramAcceptRepairActivity) {
		this.activity = paramAcceptRepairActivity;
	}

	public void onClick(View paramView) {
		// Opens FinishActivity with no extras and asks for no result back.
		Intent localIntent = new Intent(this.activity, FinishActivity.class);
		this.activity.startActivity(localIntent);
	}
}
