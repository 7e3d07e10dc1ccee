/*
 * Closes the work-plan screen on click without setting a result.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class ShowWorkPlanCloseListener implements View.OnClickListener {

	final ShowWorkPlanActivity activity;

	ShowWorkPlanCloseListener(ShowWorkPlanActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
