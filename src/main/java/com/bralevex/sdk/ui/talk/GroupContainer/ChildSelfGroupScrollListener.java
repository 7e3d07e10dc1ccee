/*
 * Forwards scroll events to the pull-to-refresh list. When the footer row becomes the last visible
 * row while the list tag is 1, it starts loading the next page and switches the tag to 2, so a
 * further scroll cannot fire the same request again.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class ChildSelfGroupScrollListener implements AbsListView.OnScrollListener{
	final ChildSelfGroupActivity activity;
	ChildSelfGroupScrollListener(ChildSelfGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		if (activity.items.isEmpty()) {
			return;
		}
		boolean scrollEnd = false;
		// Any exception while locating the footer row counts as not having reached the end.
		try {
			if (view.getPositionForView(activity.footerView) == view
					.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception ex) {
			scrollEnd = false;
		}
		int state = StringUtils.toInt(activity.listView
				.getTag());
		if (scrollEnd && state == 1) {
			activity.listView
					.setTag(Integer.valueOf(2));
			activity.footerMoreText
					.setText(ResourceIds.StringRes.load_ing);
			activity.footerProgress
					.setVisibility(View.VISIBLE);
			// The current page is derived from the item total in steps of 10: a total of 25 gives
			// page 2, so page 3 is requested.
			int currentPage = activity.total / 10;
			activity.requestData(currentPage + 1, activity.requestHandler, 3, activity.groupCode, false, "");
		}

	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem,
				visibleItemCount, totalItemCount);
	}
}
