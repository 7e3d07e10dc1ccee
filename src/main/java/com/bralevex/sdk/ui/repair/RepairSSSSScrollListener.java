/*
 * Forwards scroll-state changes of RepairSSSSActivity's list to its PullToRefreshListView, then
 * tests whether the footer is the last visible row; onScroll is empty.
 */
package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class RepairSSSSScrollListener implements AbsListView.OnScrollListener {
	final RepairSSSSActivity activity;

	RepairSSSSScrollListener(RepairSSSSActivity activity) {
		this.activity = activity;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	public void onScrollStateChanged(AbsListView view,
			int scrollState) {
		// Forwarded ahead of the empty check, so the widget sees every state change even while
		// stores is empty.
		this.activity.listView.onScrollStateChanged(view,
				scrollState);
		if (this.activity.stores.isEmpty()) {
			return;
		}
		// whether the footer is the last visible row
		boolean scrollEnd = true;
		// If either position lookup throws, the footer counts as not at the end.
		try {
			int i = view
					.getPositionForView(this.activity.footerView);
			int j = view.getLastVisiblePosition();
			if (i != j) {
				scrollEnd = false;
			}
		} catch (Exception e) {
			scrollEnd = false;
		}
		Object tag = this.activity.listView.getTag();
		StringUtils.toInt(tag);
	}
}
