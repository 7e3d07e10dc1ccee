/*
 * Reloads the alreadyRead book list from the first page when the user pulls the list down, passing
 * 1 and load type 2 to the activity's loadBooks.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class BookOnlineRefreshListener implements PullToRefreshListView.OnRefreshListener{
	final BookOnlineActivity activity;
	BookOnlineRefreshListener(BookOnlineActivity activity){this.activity=activity;}
	
	@Override
	public void onRefresh() {
		activity.loadBooks(activity.alreadyReadNextPage, 1, activity.alreadyReadHandler, 2, false, 0,"");
	}
}
