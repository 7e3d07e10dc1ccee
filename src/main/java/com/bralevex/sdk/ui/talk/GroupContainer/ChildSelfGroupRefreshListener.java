/*
 * Pull-to-refresh hook: each pull reloads page 1 of the activity's current groupCode through its
 * requestHandler, passing 2, false and an empty string as the remaining arguments.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ChildSelfGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final ChildSelfGroupActivity activity;
	ChildSelfGroupRefreshListener(ChildSelfGroupActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		activity.requestData(1, activity.requestHandler, 2, activity.groupCode, false, "");
	}
}
