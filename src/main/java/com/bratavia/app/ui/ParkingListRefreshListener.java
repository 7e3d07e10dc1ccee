/*
 * Pull-to-refresh callback that asks the host for page 1 of host.page through loadHandler, with
 * mode 2, an empty string and false.
 */
package com.bratavia.app.ui;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ParkingListRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final IllegalParkingListActivity host;

    ParkingListRefreshListener(IllegalParkingListActivity activity) {
        host = activity;
    }

    @Override
    public void onRefresh() {
        host.requestList(host.page, 1, host.loadHandler, 2,
                "", false);
    }
}
