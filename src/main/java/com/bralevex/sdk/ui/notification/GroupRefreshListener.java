/*
 * On pull-to-refresh, asks the activity for page 1 of the current group's members with request
 * kind 2, so that GroupLoadHandler closes the header with an update time.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final RecommendChildGroupActivity activity;

    GroupRefreshListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // 刷新
        activity.requestMembers(1, activity.loadHandler, 2,
                activity.groupCode, false, "");
    }
}
