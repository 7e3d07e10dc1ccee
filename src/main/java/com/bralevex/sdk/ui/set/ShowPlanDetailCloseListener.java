/*
 * On click, closes the plan-detail screen; result code 1 goes back to the caller only when the
 * activity's fromSource is non-null.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class ShowPlanDetailCloseListener implements View.OnClickListener {

	final ShowPlanDetailActivity activity;

	ShowPlanDetailCloseListener(ShowPlanDetailActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		if (activity.fromSource != null) {
			// 设置result code =1
			activity.setResult(1);
			activity.finish();
		} else {
			activity.finish();
		}

	}

}
