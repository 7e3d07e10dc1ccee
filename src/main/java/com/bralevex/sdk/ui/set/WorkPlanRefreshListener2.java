/*
 * Pull-to-refresh on the group list reloads page 1 through groupHandler with the same "0" argument
 * the group scroll listener passes.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkPlanRefreshListener2 implements PullToRefreshListView.OnRefreshListener {
    final WorkPlanActivity activity;

    WorkPlanRefreshListener2(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadGroupList(1, activity.groupHandler, 2, "0", false, "");
    }
}
