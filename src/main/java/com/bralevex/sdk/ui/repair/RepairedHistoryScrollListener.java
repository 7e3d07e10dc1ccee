package com.bralevex.sdk.ui.repair;

import android.widget.AbsListView;

import com.bralevex.sdk.common.StringUtils;

class RepairedHistoryScrollListener implements AbsListView.OnScrollListener {
	final RepairedHistoryActivity activity;

	RepairedHistoryScrollListener(RepairedHistoryActivity paramRepairedHistoryActivity) {
		this.activity = paramRepairedHistoryActivity;
	}

	public void onScroll(AbsListView paramAbsListView, int paramInt1,
			int paramInt2, int paramInt3) {
	}

	public void onScrollStateChanged(AbsListView paramAbsListView,
			int paramInt) {
		// Forwarded first so the pull-to-refresh list keeps its own scroll state, even when no
		// records are loaded.
		this.activity.listView.onScrollStateChanged(paramAbsListView,
				paramInt);
		if (this.activity.records.isEmpty()) {
			return;
		}
		// whether the footer is the last visible row
		boolean bool = true;
		try {
			// If the footer is off screen, its position differs from the last visible one or the
			// lookup throws. Both count as not at the end.
			int i = paramAbsListView
					.getPositionForView(this.activity.footerView);
			int j = paramAbsListView.getLastVisiblePosition();
			if (i != j) {
				bool = false;
			}
		} catch (Exception localException) {
			bool = false;
		}
		Object localObject = this.activity.listView.getTag();
		StringUtils.toInt(localObject);
	}
}
