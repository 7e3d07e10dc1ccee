/*
 * On pull-to-refresh, requests page 1 of the results again with load kind 2 and sends the reply to
 * searchHandler.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class SearchBookRefreshListener implements PullToRefreshListView.OnRefreshListener {
	
	final SearchBookActivity searchActivity;
	
	SearchBookRefreshListener(SearchBookActivity activity) {
		this.searchActivity = activity;
	}
	
	@Override
	public void onRefresh() {
		searchActivity.loadBooks(searchActivity.pageIndex, 1, searchActivity.searchHandler, 2, false, 0, "");

	}
}
