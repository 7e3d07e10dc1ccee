/*
 * Pull-to-refresh handler for the history list: it requests page 1 again through the activity's
 * loadHandler, passing 2 as the mode and empty strings as filters.
 */
package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.widget.PullToRefreshListView;

class HistoryRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final HistoryMakeAppointmentActivity activity;

    HistoryRefreshListener(HistoryMakeAppointmentActivity historyMakeAppointmentActivity) {
        this.activity = historyMakeAppointmentActivity;
    }

    @Override
    public void onRefresh() {
        activity.requestData(1, activity.loadHandler, 2, "", false, "");
    }
}
