/*
 * When the list is pulled down, reloads page 1 of the customers into the activity's loadHandler,
 * passing 2, false and an empty string.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkCustomerRefreshListener implements PullToRefreshListView.OnRefreshListener {

	final WorkCustomerListActivity activity;

	WorkCustomerRefreshListener(WorkCustomerListActivity a) {
		this.activity = a;
	}

	@Override
	public void onRefresh() {
		activity.loadCustomers(1, activity.loadHandler,
				2, false, "");
	}

}
