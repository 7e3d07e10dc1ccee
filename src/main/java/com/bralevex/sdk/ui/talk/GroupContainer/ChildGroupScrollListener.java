/*
 * Passes scroll events through to the pull-to-refresh list. It fetches the next page when
 * scrolling stops with the footer as the last visible row while the list's tag is 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class ChildGroupScrollListener implements AbsListView.OnScrollListener {

	final ChildGroupActivity activity;

	ChildGroupScrollListener(ChildGroupActivity activity) {
		super();
		this.activity = activity;

	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int index1) {

		activity.listView.onScrollStateChanged(absListView, index1);

		// With no items loaded the footer check and page load are skipped.
		if (!activity.items.isEmpty()) {
			boolean isScrollEnd = false;
			try {
				// An exception while locating the footer is treated as not scrolled to the end.
				isScrollEnd = absListView.getPositionForView(activity.footerView) == absListView.getLastVisiblePosition();
			} catch (Exception ex) {
				isScrollEnd = false;
			}

			int tag = StringUtils.toInt(activity.listView.getTag());
			// Tag 1 means more pages can be loaded
			if (isScrollEnd && tag == 1) {
				// Switching the tag to 2 right away stops repeated scroll events from requesting
				// the same page twice; the load handler later sets it back.
				activity.listView.setTag(2);
				activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// Pages are 10 items: total 30 gives 3 + 1 = page 4; total 34 also gives page 4.
				int pageIndex = activity.total / 10;
				activity.requestData(pageIndex + 1, activity.requestHandler, 3, activity.groupCode, false, "");
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
