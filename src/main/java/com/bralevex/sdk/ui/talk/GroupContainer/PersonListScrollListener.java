/*
 * Passes scroll events on to the person list view and drives its paging. When scrolling settles
 * with the footer as the last visible row and the list's tag is 1, it marks the list as loading
 * and requests the next page through personHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class PersonListScrollListener implements AbsListView.OnScrollListener {
	final LookCompanyIntroActivity2 activity;
	PersonListScrollListener(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		activity.personListView.onScrollStateChanged(view, scrollState);
		// An empty person list has nothing to page past, so no load starts.
		if (activity.personList.isEmpty())
			return;
		boolean loadMore = false;
		try {
			// If this lookup throws, the exception is swallowed and loadMore stays false.
			if (view.getPositionForView(activity.footerView) == view
					.getLastVisiblePosition())
				loadMore = true;
		} catch (Exception ex) {

		}
		int state = StringUtils
				.toInt(activity.personListView.getTag());
		// footer reached while more data is available: fetch the next page
		if (loadMore && state == 1) {
			// Tag 2 blocks repeat requests until ListLoadHandler sets a new tag. The footer text
			// and progress views are the same activity fields the company list uses.
			activity.personListView.setTag(2);
			activity.footerMore.setText(ResourceIds.StringRes.load_ing);
			activity.footerProgress.setVisibility(View.VISIBLE);
			// For example, loadType 10 gives 10 / 10 + 1 = page 2.
			int pageNum = activity.loadType / 10;
			activity.requestPage(activity.pageNo, pageNum + 1,
					activity.personHandler, 3, "",false);
		}
			
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
		
		activity.personListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);			
	}

}
