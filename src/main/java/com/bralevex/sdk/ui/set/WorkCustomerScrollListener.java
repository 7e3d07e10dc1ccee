/*
 * Requests the next customer page when scrolling stops with the footer as the last visible row and
 * the list's tag is 1. The tag switches to 2 before the call, so further scrolls do nothing until
 * WorkCustomerLoadHandler sets a new tag.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class WorkCustomerScrollListener implements AbsListView.OnScrollListener {

	final WorkCustomerListActivity activity;

	WorkCustomerScrollListener(WorkCustomerListActivity a) {
		this.activity = a;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Forwarded before the empty check so pull-to-refresh still sees every state change.
		activity.listView.onScrollStateChanged(view, scrollState);
		if (activity.customers.isEmpty()) {
			return;
		}
		boolean scrollEnd = false;
		try {
			// Exceptions from the lookup are swallowed and treated as not at the end.
			if (view.getPositionForView(activity.footerView) == view
					.getLastVisiblePosition())
				scrollEnd = true;
		} catch (Exception ex) {
		}

		int state = StringUtils.toInt(activity.listView.getTag());
		if (scrollEnd && state == 1) {
			activity.listView.setTag(2);
			activity.footerText.setText(ResourceIds.StringRes.load_ing);
			activity.footerProgress.setVisibility(View.VISIBLE);
			int offset = activity.offset;
			// Ten customers per page: offset 20 gives pageIndex 2, so page 3 is loaded.
			int pageIndex = offset / 10;
			activity.loadCustomers(pageIndex + 1, activity.loadHandler,
					3, false, "");
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

}
