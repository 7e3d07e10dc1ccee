/*
 * Pull-to-refresh handler for the person list that reloads from page 1 through personHandler,
 * using the activity's current page and search key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class SearchPersonRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final SearchCompanyInfoActivity activity;

	SearchPersonRefreshListener(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadPage(activity.currentPage, 1, activity.personHandler, 2,
				"", false, activity.key);
	}

}
