/*
 * Pull-to-refresh on the work list reloads page 1 through workHandler, the handler the load-more
 * scroll listener also uses.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkPlanReloadListener implements PullToRefreshListView.OnRefreshListener {
    final WorkPlanActivity activity;

    WorkPlanReloadListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadWorkList(1, activity.workHandler, 2, "", false, "");
    }
}
