/*
 * A pull-to-refresh reloads page 1 of the plans through the activity's loadHandler, using mode 2
 * and empty string arguments.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RefreshListener implements PullToRefreshListView.OnRefreshListener {

    final ShowPlanDetailActivity activity;

    RefreshListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPlans(1, activity.loadHandler, 2,"",false,"");
    }
}
