/*
 * Passes scroll events on to the company list view and drives paging. When scrolling settles with
 * the footer as the last visible row and the list's tag is 1, it marks the list as loading and
 * requests the next page through companyHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class CompanyListScrollListener implements AbsListView.OnScrollListener {
	final LookCompanyIntroActivity2 activity;
	CompanyListScrollListener(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
				
		activity.companyListView.onScrollStateChanged(view, scrollState);
		// An empty list has nothing to page past, so no load is attempted.
		if (activity.companyList.isEmpty())
			return;
		boolean loadMore = false;
		try {
			// If this lookup throws, the exception is swallowed and loadMore stays false, so no
			// request is made.
			if (view.getPositionForView(activity.footerView) == view
					.getLastVisiblePosition())
				loadMore = true;
		} catch (Exception ex) {

		}
		int state = StringUtils
				.toInt(activity.companyListView.getTag());
		// footer reached while more data is available: fetch the next page
		if (loadMore && state == 1) {
			// Tag 2 marks a load in progress, so later scroll events fail the state == 1 test
			// until ListLoadHandler sets the tag again.
			activity.companyListView.setTag(2);
			activity.footerMore.setText(ResourceIds.StringRes.load_ing);
			activity.footerProgress.setVisibility(View.VISIBLE);
			// The next page is loadType / 10 plus one. For example, loadType 20 gives 2 + 1 = page
			// 3.
			int pageNum = activity.loadType / 10;
			activity.requestPage(activity.pageNo, pageNum + 1,
					activity.companyHandler, 3, "",false);
		}
					
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
		
		activity.companyListView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			
	}

}
