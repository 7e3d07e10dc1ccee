/*
 * Scroll listener that forwards scroll-state changes to the activity's factoryListView.
 */
package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class OrderScrollListener implements AbsListView.OnScrollListener {
	final RepairMainActivity activity;
	OrderScrollListener(RepairMainActivity activity) {
        this.activity = activity;
    }
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.factoryListView.onScrollStateChanged(view, scrollState);

		// With no factory items, it stops right after forwarding.
		if (activity.factoryItems.isEmpty()) {
			return;
		}
		boolean scrollEnd = false;
		try {
			// scrollEnd becomes true only when the factory footer is the last visible position;
			// any exception leaves it false.
			if (view.getPositionForView(activity.factoryFooter) == view.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception e) {
			scrollEnd = false;
		}

		int lvDataState = StringUtils.toInt(activity.orderListView.getTag());
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Scroll offsets are not forwarded to factoryListView.
			return;
	}
}
