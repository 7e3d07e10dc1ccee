/*
 * Pull-to-refresh handler that reloads page 1 of the search results through the activity's
 * loadHandler, with 2 as the third argument and the current group code and search name.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.widget.PullToRefreshListView;

class SearchRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final RecommendGroupSearchActivity activity;

    SearchRefreshListener(RecommendGroupSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestGroups(1, activity.loadHandler, 2, activity.groupCode, true, activity.searchName);
    }
}
