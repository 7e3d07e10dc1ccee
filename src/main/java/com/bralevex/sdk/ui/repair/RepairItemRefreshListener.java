/*
 * Pull-to-refresh reloads the list through activity.loadData, with results delivered to
 * activity.itemListHandler.
 */
package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.widget.PullToRefreshListView;

class RepairItemRefreshListener implements PullToRefreshListView.OnRefreshListener{

    final RepairItemActivity activity;
    
    RepairItemRefreshListener(RepairItemActivity activity){
	    this.activity = activity;
    }

	@Override
	public void onRefresh() {
		activity.loadData(1, activity.itemListHandler, 2, "", false, "");
	}
}
