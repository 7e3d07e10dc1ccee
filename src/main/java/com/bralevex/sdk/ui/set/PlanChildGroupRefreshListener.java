/*
 * Reloads the current group's list from page 1 when the user pulls down, with load type 2 and an
 * empty final argument.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class PlanChildGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final PlanChildGroupActivity activity;

    PlanChildGroupRefreshListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    	activity.requestGroupList(1, activity.loadHandler, 2, activity.groupCode, false, "");
    }

}
