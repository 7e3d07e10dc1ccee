/*
 * Forwards person-list scroll events to the pull-to-refresh list and loads the next page on the
 * same conditions as the company list. It uses the same activity fields for the footer, footer
 * text, progress and totalCount as the company scroll listener.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class SearchPersonScrollListener implements AbsListView.OnScrollListener {

	final SearchCompanyInfoActivity activity;

	SearchPersonScrollListener(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.personList.onScrollStateChanged(view, scrollState);
		if (!activity.personItems.isEmpty()) {
			boolean loadMore = false;
			try {
				// Any exception while locating the footer leaves loadMore false.
				int position = view.getPositionForView(activity.footerView);
				loadMore = position == view.getLastVisiblePosition();
			} catch (Exception e) {
			}
			// Only tag 1 allows a load. Tag 2 is set before the request so a repeated scroll stop
			// does not fire it again.
			int nextState = StringUtils
					.toInt(activity.personList.getTag());

			if (loadMore && nextState == 1) {
				activity.personList.setTag(2);
				activity.footerMoreText
						.setText(StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);

				// Ten items per page: a totalCount of 19 gives 19 / 10 = 1, so page 2 is
				// requested.
				int pageCount = activity.totalCount / 10;
				int loadPage = pageCount + 1;
				activity.loadPage(activity.currentPage, loadPage,
						activity.personHandler, 3, "", false, activity.key);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.personList.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

}
