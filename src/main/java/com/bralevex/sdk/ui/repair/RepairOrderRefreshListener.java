/*
 * Pull-to-refresh listener for the order list; each pull reloads the order history for the current
 * user, sending results to activity.orderHandler with the same arguments OrderDeleteHandler uses
 * after a delete.
 */
package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairOrderRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final RepairMainActivity activity;
	RepairOrderRefreshListener(RepairMainActivity activity) {
        this.activity = activity;
    }
	@Override
	public void onRefresh() {

		activity.requestOrderHistory(1, activity.orderHandler,2, SdkApplication.getUserId(),false);
	}
}
