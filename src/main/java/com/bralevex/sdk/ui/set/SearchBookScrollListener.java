/*
 * Forwards scroll events to the pull-to-refresh list. When the list's tag is 1 and the footer is
 * the last visible row, it loads the next page.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ResourceIds;

class SearchBookScrollListener implements AbsListView.OnScrollListener {
	final SearchBookActivity searchActivity;

	SearchBookScrollListener(SearchBookActivity activity) {
		this.searchActivity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		searchActivity.resultList.onScrollStateChanged(view, scrollState);
		if (searchActivity.books.isEmpty())
			return;
		boolean scrollEnd = false;
		try {
			// Any exception while locating the footer counts as not being at the end.
			if (view.getPositionForView(searchActivity.footerView) == view
					.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception ex) {
			scrollEnd = false;
		}
		int state = StringUtils.toInt(searchActivity.resultList.getTag());
		if (scrollEnd && state == 1) {
			// Tag 2 is set before the request, so later scroll stops cannot start a second load of
			// the same page.
			searchActivity.resultList.setTag(2);
			searchActivity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
			searchActivity.footerProgress.setVisibility(View.VISIBLE);
			// The next page number is pageCount / 10 + 1 using integer division; for example, 25
			// gives 3.
			int pageIndex = searchActivity.pageCount / 10;
			pageIndex += 1;
			searchActivity.loadBooks(searchActivity.pageIndex, pageIndex, searchActivity.searchHandler, 3, false, 0, "");
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		searchActivity.resultList.onScroll(view, firstVisibleItem,
				visibleItemCount, totalItemCount);
	}
}
