/*
 * On pull-to-refresh, asks the activity for page 1 of the group's members, passing 2 as the third
 * argument, so the results reach the shared load handler.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RecommendChildSelfGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final RecommendChildSelfGroupActivity activity;

    RecommendChildSelfGroupRefreshListener(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestMembers(1, activity.loadHandler, 2, activity.groupCode, false, "");
    }

}
