/*
 * On pull-to-refresh, reloads page 1 of the detail list through the activity's result handler in
 * mode 2.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkPlanDetailRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailRefreshListener(WorkPlanDetailActivity at){
		activity = at;
	}


	@Override
	public void onRefresh() {
		activity.loadPlans(1,activity.resultHandler, 2, "", false, "");
	}
}
