/*
 * Pull-to-refresh callback for the company list. It requests page 1 again through companyHandler,
 * with the same arguments CompanyListReceiver uses.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class CompanyRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final LookCompanyIntroActivity2 activity;
	CompanyRefreshListener(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onRefresh() {
		
		activity.requestPage(activity.pageNo, 1, activity.companyHandler, 2, "",false);			
	}

}
