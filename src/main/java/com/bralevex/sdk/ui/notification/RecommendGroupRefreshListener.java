/*
 * On pull-to-refresh, requests page 1 of groups with the fixed code "0", where the member screens
 * pass their own group code.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RecommendGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final RecommendGroupActivity activity;

    RecommendGroupRefreshListener(RecommendGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.requestGroups(1, this.activity.loadHandler, 2, "0", false, "");
    }

}
