/*
 * Forwards scroll events to notPayList. When scrolling settles with the footer as the last visible
 * row and the tag state is 1, it switches the state to 2 (loading), shows the footer progress and
 * requests the next page.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

class BookScrollListener implements AbsListView.OnScrollListener {

	BookScrollListener(BookOnlineActivity ctx) {
		this.activity = ctx;
	}

	final BookOnlineActivity activity;

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.notPayList.onScrollStateChanged(view, scrollState);
		if (activity.notPayItems.isEmpty()) {
			return;
		}
		boolean scrollEnd = false;
		try {
			// getPositionForView can throw when the footer is not attached; any exception is
			// treated as not being at the end.
			if (view.getPositionForView(activity.notPayFooter) == view
					.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception ex) {
		}

		// Setting the state to 2 before loading stops repeated scroll events from starting a
		// second request for the same page.
		int state = StringUtils.toInt(activity.notPayList.getTag());
		if (scrollEnd && state == 1) {
			activity.notPayList.setTag(2);
			activity.notPayMoreText.setText(R.string.load_ing);
			activity.notPayProgress.setVisibility(View.VISIBLE);

			// With a notPayPage of 20, this gives 20 / 10 = 2, so page 3 is requested.
			int nextPage = activity.notPayPage / 10;
			activity.loadBooks(activity.notPayNextPage, nextPage + 1,
					activity.notPayHandler, 3, false, 1, "");

		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.notPayList.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);

	}
}
