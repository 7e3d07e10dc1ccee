/*
 * Pull-to-refresh handler for the company list that reloads from page 1 through companyHandler,
 * using the activity's current page and search key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class SearchCompanyRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final SearchCompanyInfoActivity activity;

	SearchCompanyRefreshListener(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadPage(activity.currentPage, 1, activity.companyHandler, 2,
				"", false, activity.key);
	}

}
