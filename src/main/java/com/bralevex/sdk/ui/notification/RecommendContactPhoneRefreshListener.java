/*
 * On pull-to-refresh, requests page 1 again with the activity's load handler and group code,
 * passing 2 as the third argument.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RecommendContactPhoneRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final RecommendContactPhoneActivity activity;

	RecommendContactPhoneRefreshListener(RecommendContactPhoneActivity activity) {
		this.activity = activity;
	}

	public void onRefresh() {
		this.activity.requestMembers(1, this.activity.loadHandler, 2,
				this.activity.groupCode, false, "");
	}
}
