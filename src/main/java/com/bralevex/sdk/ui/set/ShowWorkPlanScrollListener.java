/*
 * Loads the next work-plan page when scrolling stops with the footer as the last visible row and
 * the list's tag is 1. Setting tag 2 first blocks repeat requests until the load handler writes a
 * new tag.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class ShowWorkPlanScrollListener implements AbsListView.OnScrollListener {

	final ShowWorkPlanActivity activity;

	ShowWorkPlanScrollListener(ShowWorkPlanActivity a) {
		this.activity = a;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Scroll events are forwarded first, so pull-to-refresh keeps working even when the list
		// is empty.
		activity.listView.onScrollStateChanged(view, scrollState);
		if (activity.items.isEmpty()) {
			return;
		}
		boolean scrollEnd = false;
		try {
			// Any exception here is swallowed and counts as not at the end.
			if (view.getPositionForView(activity.footerView) == view
					.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception ex) {
		}

		int state = StringUtils.toInt(activity.listView.getTag());
		if (scrollEnd && state == 1) {
			activity.listView.setTag(2);
			activity.footerText.setText(ResourceIds.StringRes.load_ing);
			activity.footerProgress.setVisibility(View.VISIBLE);
			int offset = activity.offset;
			// Seven items per page: with offset 14, pageIndex is 2 and page 3 is requested.
			int pageIndex = offset / 7;

			activity.loadData(pageIndex + 1, activity.loadHandler,
					3, "", false, "");
		}

	}
	
	

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

}
