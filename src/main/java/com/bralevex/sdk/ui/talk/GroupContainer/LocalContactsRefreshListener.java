/*
 * Pull-to-refresh callback that requests page 1 of contacts for the current localContactType
 * through loadHandler, passing 2, false and an empty string as the other arguments.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class LocalContactsRefreshListener implements PullToRefreshListView.OnRefreshListener {
	LocalContactsRefreshListener(final LocalContanctsActivity activity) {
		this.activity = activity;
	}

	public void onRefresh() {
		this.activity.requestContacts(1, this.activity.loadHandler, 2, this.activity.localContactType, false, "");
	}
	
	final LocalContanctsActivity activity;
}
