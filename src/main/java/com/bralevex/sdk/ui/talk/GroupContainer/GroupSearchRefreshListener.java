package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupSearchRefreshListener implements
		PullToRefreshListView.OnRefreshListener
{

	final GroupSearchActivity activity;

	GroupSearchRefreshListener(GroupSearchActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Pull-to-refresh reloads page 1 using action 2.
	 */
	public void onRefresh()
	{
		activity.requestGroups(1, activity.groupsHandler, 2, activity.groupCode,
				true, activity.searchName);
	}
}
