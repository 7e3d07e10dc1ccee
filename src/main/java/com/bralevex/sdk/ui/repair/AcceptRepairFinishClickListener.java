/*
 * Opens FinishActivity from the AcceptRepairActivity it was built with, passing no extras and
 * asking for no result.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class AcceptRepairFinishClickListener implements View.OnClickListener {
	final AcceptRepairActivity activity;

	AcceptRepairFinishClickListener(AcceptRepairActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity, FinishActivity.class);
		this.activity.startActivity(intent);
	}
}
