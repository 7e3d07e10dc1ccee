/*
 * Pull-to-refresh on the not-paid list reloads page 1 through notPayHandler, using mode 2 and an
 * empty keyword.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

// 刷新监听器
class BookRefreshListener implements PullToRefreshListView.OnRefreshListener {

	BookRefreshListener(BookOnlineActivity ctx) {
		this.activity = ctx;
	}

	final BookOnlineActivity activity;

	@Override
	public void onRefresh() {
		activity.loadBooks(activity.notPayNextPage, 1, activity.notPayHandler,
				2, false, 1, "");
	}
}
