/*
 * Pull-to-refresh listener for the factory list that performs no request.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairListRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final RepairMainActivity activity;
	RepairListRefreshListener(RepairMainActivity activity) {
        this.activity = activity;
    }
	@Override
	public void onRefresh() {
	
		// A refresh is closed immediately, the footer spinner hidden, and the list marked fully
		// loaded with tag 3 and the load_full text before the adapter redraws.
		activity.factoryListView.onRefreshComplete();
		activity.factoryFootProgress.setVisibility(View.GONE);
		activity.factoryListView.setTag(3);
		activity.factoryFootMore.setText(ResourceIds.StringRes.load_full);
		activity.factoryAdapter.notifyDataSetChanged();
	}
}
