/*
 * Loads an older page when scrolling stops with the loading row, the list's top header, as the
 * first visible item. onScroll records the first visible position in the activity, and
 * onScrollStateChanged compares it with that row's position. The ListView's tag serves as the load
 * state shared with NewsListHandler.
 */
package com.bralevex.sdk.ui.news;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

	class LoadMoreScrollListener implements AbsListView.OnScrollListener {
		final NewsActivity activity;

		LoadMoreScrollListener(NewsActivity activity) {
			this.activity = activity;
		}
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (!activity.groups.isEmpty()) {
				boolean isLastRow = false;
				try {
					// Any exception here leaves isLastRow false, so no load starts.
					isLastRow = (view.getPositionForView(activity.footerView) == activity.firstVisibleItem);
				} catch (Exception e) {
				}
				int state = StringUtils.toInt(activity.listView.getTag());
				// Tag 1 means more can load; switching to 2 first stops further scroll events from
				// starting a second load.
				if (isLastRow && state == 1) {
					activity.listView.setTag(2);
					activity.footerMoreText.setText(StringRes.load_ing);
					activity.footerProgress.setVisibility(View.VISIBLE);
					// Requests page currentPage-1, floored at 0, in mode 3 (prepend), and marks
					// the end on reaching page 0. For example, currentPage 3 loads page 2, and
					// currentPage 1 loads page 0 as the last.
					activity.loadNews(3, activity.currentPage - 1 < 0 ? 0 : activity.currentPage - 1,activity.currentPage - 1==0);
				}
			}
		}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
							 int visibleItemCount, int totalItemCount) {
			activity.firstVisibleItem = firstVisibleItem;
		}
	}
