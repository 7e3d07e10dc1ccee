/*
 * Fetches the next page of the created work-plan list when scrolling stops with deviceFooter as
 * the last visible row and the list's tag is 1. The tag becomes 2 and the footer shows loading
 * before the request, so repeat scrolls are ignored until WorkPlanLoadHandler sets a new tag.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class WorkPlanScrollListener implements AbsListView.OnScrollListener {

	final WorkPlanActivity activity;

	WorkPlanScrollListener(WorkPlanActivity a) {
		this.activity = a;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Forwarded before the empty check so pull-to-refresh gets every state change.
		activity.deviceListView.onScrollStateChanged(view, scrollState);
		if (activity.deviceItems.isEmpty()) {
			return;
		}
		boolean scrollEnd = false;
		try {
			// Any exception from the lookup is swallowed and counts as not at the end.
			if (view.getPositionForView(activity.deviceFooter) == view
					.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception ex) {
		}

		int state = StringUtils.toInt(activity.deviceListView.getTag());
		if (scrollEnd && state == 1) {
			activity.deviceListView.setTag(2);
			activity.deviceFooterMore.setText(StringRes.load_ing);
			activity.deviceFooterProgress.setVisibility(View.VISIBLE);
			int offset = activity.deviceOffset;
			// Seven items per page: deviceOffset 21 gives pageIndex 3, so page 4 is requested.
			int pageIndex = offset / 7;
			activity.loadCreateList(pageIndex + 1, activity.deviceHandler,
					3, "", false, "");
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.deviceListView.onScroll(view, firstVisibleItem,
				visibleItemCount, totalItemCount);
	}

}
