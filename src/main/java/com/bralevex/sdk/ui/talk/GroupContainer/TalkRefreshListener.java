/*
 * Pull-to-refresh handler for the session list that reloads sessions at the current page index,
 * with the same arguments the new-message receiver uses.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class TalkRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final TalkContainerActivity activity;

	TalkRefreshListener(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadSessions(activity.pageIndex, 0, activity.sessionHandler, 1,
				"", false);
	}
}
