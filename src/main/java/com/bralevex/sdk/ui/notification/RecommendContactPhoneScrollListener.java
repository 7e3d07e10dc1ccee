/*
 * Passes scroll events on to the pull-to-refresh list and loads the next page when the footer row
 * is the last one visible. A load starts only while the list tag is 1. The tag is set to 2 before
 * requesting, which keeps a second scroll event from repeating the request before the handler
 * replies.
 */
package com.bralevex.sdk.ui.notification;

import android.view.ViewGroup;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.StringUtils;

class RecommendContactPhoneScrollListener implements AbsListView.OnScrollListener {
	final RecommendContactPhoneActivity activity;

	RecommendContactPhoneScrollListener(RecommendContactPhoneActivity activity) {
		this.activity = activity;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.activity.listView.onScrollStateChanged(view, scrollState);
		if (!this.activity.displayedMembers.isEmpty()) {
			boolean isLastRow = false;
			try {
				// A footer outside the list throws here; the exception is ignored and no page is
				// requested.
				isLastRow = view.getPositionForView(this.activity.footerView) == view
						.getLastVisiblePosition();
			} catch (Exception e) {
			}
			int loadState = StringUtils.toInt(this.activity.listView.getTag());
			if ((isLastRow) && (loadState == 1)) {
				this.activity.listView.setTag(Integer.valueOf(2));
				this.activity.moreText.setText(StringRes.load_ing);
				this.activity.progressBar.setVisibility(ViewGroup.VISIBLE);
				int pageCount = this.activity.pageCount;
				int pageSize = 10;

				// pageCount 30 with pageSize 10 requests page 4, passing 3 as the third argument.
				this.activity.requestMembers(pageCount / pageSize + 1, this.activity.loadHandler,
						3, this.activity.groupCode, false, "");
			}
		}
	}

}
