/*
 * Forwards company-list scroll events to the pull-to-refresh list, and loads the next company page
 * when a scroll stops with the footer as the last visible row and the list's tag allows loading.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class SearchCompanyScrollListener implements AbsListView.OnScrollListener {

	final SearchCompanyInfoActivity activity;

	SearchCompanyScrollListener(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.companyList.onScrollStateChanged(view, scrollState);
		if (!activity.companyItems.isEmpty()) {
			boolean loadMore = false;
			try {
				// Any exception while locating the footer leaves loadMore false, so nothing is
				// requested.
				int position = view.getPositionForView(activity.footerView);
				loadMore = position == view.getLastVisiblePosition();
			} catch (Exception e) {
			}
			// Tag 1 means more pages are available. Setting it to 2 first keeps repeated scroll
			// stops from sending duplicate requests.
			int nextState = StringUtils
					.toInt(activity.companyList.getTag());

			if (loadMore && nextState == 1) {
				activity.companyList.setTag(2);
				activity.footerMoreText
						.setText(StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);

				// Ten items per page: a totalCount of 30 gives 30 / 10 = 3, so page 4 is
				// requested.
				int pageCount = activity.totalCount / 10;
				int loadPage = pageCount + 1;
				activity.loadPage(activity.currentPage, loadPage,
						activity.companyHandler, 3, "", false, activity.key);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.companyList.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

}
