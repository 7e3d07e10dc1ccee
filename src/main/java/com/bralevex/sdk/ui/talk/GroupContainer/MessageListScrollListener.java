/*
 * Starts loading older chat messages when scrolling settles with the footer view at the tracked
 * first visible position and the list's tag is 1. Before calling loadMessagePage it sets tag 2,
 * which blocks repeat requests until LoadMoreHandler sets the tag again.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;

class MessageListScrollListener implements android.widget.AbsListView.OnScrollListener {
	final ChatActivity activity;
	
	MessageListScrollListener(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if ((!activity.messages.isEmpty())) {
			boolean loadMore = false;
			try {
				// Any exception from this lookup is treated as no load.
				loadMore = view.getPositionForView(activity.footerView) == activity.lastVisibleItem;
			} catch (Exception e) {
			}
			int state = StringUtils.toInt(activity.messageList.getTag());
			if (loadMore && state == 1) {
				activity.messageList.setTag(2);
				activity.footerMoreText.setText(ResourceIds.StringRes.load_ing);
				activity.footerProgress.setVisibility(View.VISIBLE);
				// The offset is clamped at zero. currentOffset 0 and 1 both request offset 0, and
				// the last flag is true only when currentOffset is exactly 1.
				activity.loadMessagePage(3,
						activity.currentOffset - 1 < 0 ? 0 : activity.currentOffset - 1,
						activity.currentOffset - 1 == 0 ? true : false);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Stores only the first visible index, which onScrollStateChanged compares against the
			// footer's position.
			activity.lastVisibleItem = firstVisibleItem;
		}
}
