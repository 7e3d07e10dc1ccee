/*
 * Handles a pull-to-refresh gesture on the history list without reloading: the header closes at
 * once and the footer shows the all-loaded state.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairedHistoryRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final RepairedHistoryActivity activity;

	RepairedHistoryRefreshListener(RepairedHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		this.activity.listView.onRefreshComplete();
		this.activity.footerProgress.setVisibility(View.GONE);
		// Tag 3 is the value the load handler uses when no pages remain; notifying the adapter
		// last redraws the list with that footer.
		this.activity.listView.setTag(Integer.valueOf(3));
		this.activity.footerMoreText
				.setText(ResourceIds.StringRes.load_full);
		this.activity.adapter.notifyDataSetChanged();
	}
}
