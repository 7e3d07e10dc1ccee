package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class GroupSearchScrollListener
	implements android.widget.AbsListView.OnScrollListener
{

	final GroupSearchActivity activity;

	GroupSearchScrollListener(GroupSearchActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Loads the next page when the footer row is the last visible row.
	 */
	public void onScrollStateChanged(AbsListView view, int i)
	{
		activity.listView.onScrollStateChanged(view, i);
		// With no groups there is no footer to reach.
		if (activity.groups.isEmpty())
			return;
		int atEnd = 0;
		try
		{
			// If the footer's position cannot be found, this counts as not at the end.
			atEnd = view.getPositionForView(activity.footerView) == view
					.getLastVisiblePosition() ? 1 : 0;
		}
		catch (Exception ex)
		{
		}
		// Tag states, as set by the load handler: 1 more to load, 2 loading, 3 full, 4 empty.
		int state = StringUtils.toInt(activity.listView.getTag());
		// footer reached while more data can be loaded: request the next page
		if (atEnd != 0 && state == 1)
		{
			// Setting state 2 before the request blocks repeat requests until the handler sets a
			// new state.
			activity.listView.setTag(Integer.valueOf(2));
			activity.footerMoreText.setText(StringRes.load_ing);
			activity.footerProgress.setVisibility(View.VISIBLE);
			// Ten rows per page: with pageNum 20, page 3 is requested.
			int j = activity.pageNum / 10;
			activity.requestGroups(j + 1, activity.groupsHandler, 3,
					activity.groupCode, true, activity.searchName);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

}
