/*
 * Pull-to-refresh handler for the group list that asks the activity to reload groups from page 1
 * through its groupHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupRefreshListener2 implements PullToRefreshListView.OnRefreshListener {

	final TalkContainerActivity activity;

	GroupRefreshListener2(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.requestGroups(1, activity.groupHandler, 2, "0", false, "");
	}

}
