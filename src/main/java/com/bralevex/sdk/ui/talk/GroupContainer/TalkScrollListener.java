/*
 * Scroll listener for the session list that forwards only scroll-state changes to the
 * pull-to-refresh list. Its onScroll is empty, so scroll positions are not passed on.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.widget.AbsListView;

class TalkScrollListener implements AbsListView.OnScrollListener {

	final TalkContainerActivity activity;

	TalkScrollListener(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.sessionListView.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

}
