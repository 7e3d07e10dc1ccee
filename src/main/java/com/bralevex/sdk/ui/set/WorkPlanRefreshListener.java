/*
 * When the list is pulled down, reloads page 1 of the created work-plan list into the activity's
 * deviceHandler, with 2 as the third argument.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkPlanRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final WorkPlanActivity activity;

	WorkPlanRefreshListener(WorkPlanActivity a) {
		this.activity = a;
	}

	@Override
	public void onRefresh() {

		activity.loadCreateList(1, activity.deviceHandler,
				2, "", false, "");
	}

}
