/*
 * Forwards scroll callbacks to the pull-to-refresh list. On a scroll state change, it requests the
 * next page when the footer is the last visible row and the list's tag is 1. Setting the tag to 2
 * before the request stops repeat loads until LoadHandler writes a new tag.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;

class ScrollListener implements AbsListView.OnScrollListener {
	
	final ConmentListActivity activity;
	
	ScrollListener(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.messageList.onScrollStateChanged(view, scrollState);
		if (!activity.messages.isEmpty()) {
			boolean loadMore = false;
			try {
				// Any exception while locating the footer counts as the footer not being visible,
				// so no load starts.
				loadMore  = (view.getPositionForView(activity.footerView) == (view
						.getLastVisiblePosition()));
			} catch (Exception e) {
				loadMore  = false;
			}
			// The tag holds the paging state that LoadHandler writes, converted to a number here.
			int status = StringUtils.toInt(activity.messageList.getTag());
			if (loadMore && (status == 1)) {
				activity.messageList.setTag(2);
				activity.footerMoreText.setText(R.string.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// 当前pagerIndex
				int pageIndex = activity.pageNumber / 10;
				activity.requestMessages(pageIndex + 1,activity.listLoadHandler, 3,"",false,"");
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.messageList.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
