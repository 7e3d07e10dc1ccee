/*
 * When the list is pulled down, reloads page 1 of the work plan into the activity's loadHandler,
 * with 2 as the third argument.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ShowWorkPlanRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final ShowWorkPlanActivity activity;

	ShowWorkPlanRefreshListener(ShowWorkPlanActivity a) {
		this.activity = a;
	}

	@Override
	public void onRefresh() {

		activity.loadData(1, activity.loadHandler,
				2, "", false, "");
	}

}
