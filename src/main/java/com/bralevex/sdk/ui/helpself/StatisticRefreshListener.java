package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.PullToRefreshListView;

/**
 * Pull-to-refresh reloads page 1 past the cache (action 2).
 */
class StatisticRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final StatisticPeopleActivity activity;

    StatisticRefreshListener(StatisticPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestPeople(activity.currentPage, 1, activity.refreshHandler, 2, "", false);
    }
}
