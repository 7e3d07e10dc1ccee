/*
 * On pull to refresh, calls requestData for page 1 of the activity's group, with 2 as the third
 * argument, replying to requestHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ChildGroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final ChildGroupActivity activity;

	ChildGroupRefreshListener(ChildGroupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.requestData(1, activity.requestHandler, 2,activity.groupCode,false,"");
	}
}
