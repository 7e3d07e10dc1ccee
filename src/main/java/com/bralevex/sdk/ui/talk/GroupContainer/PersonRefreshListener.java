/*
 * Pull-to-refresh callback for the person list. It requests page 1 again through personHandler,
 * with the same arguments PersonListReceiver uses.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class PersonRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final LookCompanyIntroActivity2 activity;
	PersonRefreshListener(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onRefresh() {
	
		activity.requestPage(activity.pageNo, 1, activity.personHandler, 2, "",false);
			
	}

}
