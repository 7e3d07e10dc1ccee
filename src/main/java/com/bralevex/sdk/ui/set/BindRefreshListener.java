/*
 * Reloads BindBusinessDataActivity's list when it is pulled, calling bindDataTask with mode 2 and
 * the activity's current pageIndex.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class BindRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final BindBusinessDataActivity activity;

    BindRefreshListener(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.bindDataTask(2, activity.pageIndex);
    }
}
