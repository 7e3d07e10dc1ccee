package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

/**
 * Scroll listener for the order list that forwards both callbacks to activity.orderListView, which
 * needs them for its pull-to-refresh behaviour.
 */
class RepairScrollListener implements AbsListView.OnScrollListener {
	final RepairMainActivity activity;
	RepairScrollListener(RepairMainActivity activity) {
        this.activity = activity;
    }
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.orderListView.onScrollStateChanged(view, scrollState);

		// When there are no order items, it stops after forwarding the state change.
		if (activity.orderItems.isEmpty()) {
			return;
		}
		boolean scrollEnd = false;
		try {
			// scrollEnd is true only when the order footer sits at the last visible position; an
			// exception is treated as not at the end.
			if (view.getPositionForView(activity.orderFooter) == view.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception e) {
			scrollEnd = false;
		}

		int lvDataState = StringUtils.toInt(activity.orderListView.getTag());
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		activity.orderListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
