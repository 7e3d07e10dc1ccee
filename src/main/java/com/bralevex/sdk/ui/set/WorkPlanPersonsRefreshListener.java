/*
 * On pull-to-refresh, reloads persons page 1 for the current keyword through the screen's page
 * handler in mode 2.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class WorkPlanPersonsRefreshListener implements PullToRefreshListView.OnRefreshListener {
	final WorkPlanPersons persons;

	WorkPlanPersonsRefreshListener(WorkPlanPersons wpp){
		persons = wpp;
	}

	@Override
	public void onRefresh() {
		persons.loadPersons(1, persons.pageHandler, 2, persons.keyword, false, "");
	}
}
