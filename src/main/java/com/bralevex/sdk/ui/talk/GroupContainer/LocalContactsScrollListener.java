/*
 * Forwards scroll events to the pull-to-refresh list. It loads the next contacts page when the
 * footer is the last visible row while the list tag is 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class LocalContactsScrollListener implements AbsListView.OnScrollListener {
	LocalContactsScrollListener(final LocalContanctsActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.activity.listView.onScrollStateChanged(view, scrollState);

		// With no contacts there is nothing to page, so only the forwarding above happens.
		if (this.activity.contacts.isEmpty())
			return;

		boolean rn = false;

		// If the footer's position can't be found, the exception is ignored and rn stays false, so
		// no load starts.
		try {
			rn = (view.getPositionForView(this.activity.footerView) == view
					.getLastVisiblePosition());
		} catch (Exception e) {

		}

		int rd = StringUtils.asInt(this.activity.listView.getTag());

		// Footer reached and more data available: load the next page
		if (rn && rd == 1) {
			// Tag 2 is set before the request, so later scroll events, which need tag 1, don't
			// start a second load.
			this.activity.listView.setTag(2);
			this.activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
			this.activity.footerProgress.setVisibility(View.VISIBLE);

			// Example: pageNum 20 gives re 2, so page 3 is requested.
			int re = this.activity.pageNum / 10;

			this.activity.requestContacts(re + 1, this.activity.loadHandler, 3, this.activity.localContactType, false, "");
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.activity.listView.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	final LocalContanctsActivity activity;
}
