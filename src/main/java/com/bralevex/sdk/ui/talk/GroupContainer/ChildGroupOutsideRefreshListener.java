/*
 * On pull to refresh, asks the outside activity's requestData for page 1 of its group, with 2 as
 * the third argument, and hands it requestHandler to receive the reply.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ChildGroupOutsideRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final ChildGroupActivityOutside activity;

	ChildGroupOutsideRefreshListener(ChildGroupActivityOutside activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.requestData(1, activity.requestHandler, 2, activity.groupCode, false, "");
	}
}
