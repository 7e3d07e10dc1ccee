/*
 * Pull-to-refresh listener that requests page 1 of the comments through listLoadHandler, with 2 as
 * the load kind argument.
 */
package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RefreshListener2 implements PullToRefreshListView.OnRefreshListener {
	
	final ConmentListActivity activity;
	
	RefreshListener2(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.requestMessages(1,activity.listLoadHandler, 2,"",false,"");
	}
}
