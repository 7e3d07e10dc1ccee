/*
 * Pull-to-refresh listener for the device list; each pull reloads it from activity.devicePage for
 * the current user, with results going to activity.deviceHandler.
 */
package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairPullRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final RepairMainActivity activity;
	RepairPullRefreshListener(RepairMainActivity activity) {
        this.activity = activity;
    }

	public void onRefresh() {

		activity.requestDeviceList(activity.devicePage, 1,activity.deviceHandler,2, SdkApplication.getUserId(),false);
	}
}
