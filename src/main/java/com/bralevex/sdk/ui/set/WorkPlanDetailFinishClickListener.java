/*
 * Closes the work plan detail screen when the view it is attached to is clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanDetailFinishClickListener implements View.OnClickListener {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailFinishClickListener(WorkPlanDetailActivity at){
		activity = at;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
