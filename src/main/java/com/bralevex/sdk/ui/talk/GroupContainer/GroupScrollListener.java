/*
 * Forwards group-list scroll events to the pull-to-refresh list, and requests the next page of
 * groups when a scroll stops with the footer as the last visible row and the list's tag marks more
 * data available.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class GroupScrollListener implements AbsListView.OnScrollListener {

	final TalkContainerActivity activity;

	GroupScrollListener(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.groupListView.onScrollStateChanged(view, scrollState);
		if (!activity.groupItems.isEmpty()) {
			boolean loadMore = false;
			try {
				// Any exception while locating the footer leaves loadMore false, so no page is
				// requested.
				int position = view.getPositionForView(activity.footerView);
				loadMore = position == view.getLastVisiblePosition();
			} catch (Exception e) {
			}
			// The list's tag is its paging state. Only state 1 allows a load, and switching to 2
			// before the request keeps a second scroll from starting the same load.
			int nextState = StringUtils.toInt(activity.groupListView.getTag());

			if (loadMore && nextState == 1) {
				activity.groupListView.setTag(2);
				activity.footerMoreText.setText(StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);

				// Pages are counted as ten items each: a totalCount of 25 gives 25 / 10 = 2, so
				// page 3 is requested.
				int pageCount = activity.totalCount / 10;
				int loadPage = pageCount + 1;
				activity.requestGroups(loadPage, activity.groupHandler, 3, "0",
						false, "");
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.groupListView.onScroll(view, firstVisibleItem,
				visibleItemCount, totalItemCount);
	}

}
