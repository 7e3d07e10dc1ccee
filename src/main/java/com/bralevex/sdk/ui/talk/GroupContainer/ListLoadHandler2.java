/*
 * Applies list-load results on the handler's thread and keeps the list's tag as its paging state,
 * which the scroll listeners read. For what 0, the ItemListResult in obj is merged through the
 * activity. The tag and footer text are then set from the item count compared with the page size,
 * and the refresh header is closed according to arg1. For what 1 and 2, the list is marked empty.
 * After each non-null result, the application's sessionId is set to the activity's dayKey. When
 * arg1 is 1, a stored key that differs first starts a full group refresh.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class ListLoadHandler2 extends Handler{

		private final ProgressBar progressBar;
		private final PullToRefreshListView listView;
		private final TextView emptyText;
		private final int pageSize;
		private final BaseAdapter adapter;
		final TalkContainerActivity activity;
		ListLoadHandler2(TalkContainerActivity activity,ProgressBar progressBar,
				PullToRefreshListView listView, TextView emptyText, int pageSize,
				BaseAdapter adapter) {
			this.activity=activity;
			this.progressBar = progressBar;
			this.listView = listView;
			this.emptyText = emptyText;
			this.pageSize = pageSize;
			this.adapter = adapter;
		}

		@Override
		public void handleMessage(Message msg) {
			// The progress bar is hidden for every message, whatever its outcome.
			progressBar.setVisibility(View.GONE);
			switch (msg.what) {
			case 0:
				ItemListResult items = null;
				try {
					// If obj is not an ItemListResult, the cast throws and the catch leaves items
					// null, so the result is handled as empty.
					items = (ItemListResult) msg.obj;
				} catch (Exception e) {
				}
				if (items == null) {
					listView.onRefreshComplete();
					emptyText.setText(StringRes.load_empty);
				} else {
					int count = items.getItems().size();
					activity.groupsLoaded = true;
					if (items != null && count >= 0) {
						activity.handleGroupResult(count, msg.obj, msg.arg1);
						// Fewer rows than the page size marks the last page with tag 3. A full
						// page sets tag 1 so scrolling can load more, unless arg2 is 1. With
						// pageSize 10, 10 items give tag 1 and 7 items give tag 3. More than
						// pageSize leaves the tag unchanged.
						if (count < pageSize) {
							listView.setTag(3);
							adapter.notifyDataSetChanged();
							emptyText.setText(StringRes.load_full);
						} else if (count == pageSize) {
							if (msg.arg2 == 1) {
								listView.setTag(3);
								adapter.notifyDataSetChanged();
								emptyText.setText(StringRes.load_full);
							} else {
								listView.setTag(1);
								adapter.notifyDataSetChanged();
								emptyText.setText(StringRes.load_more);
							}
						}
						// If the adapter has no rows after merging, tag 4 and the empty text
						// override the state set above.
						if (adapter.getCount() == 0) {
							listView.setTag(4);
							emptyText.setText(StringRes.load_empty);
						}
						if (msg.arg1 == 2) {
							listView.onRefreshComplete(activity.getString(StringRes.pull_to_refresh_update)
									+ (new Date()).toLocaleString());
							listView.setSelection(0);
						} else if (msg.arg1 == 4) {
							listView.onRefreshComplete();
							listView.setSelection(0);
						} else if (msg.arg1 == 5) {
							listView.onRefreshComplete();
							listView.setSelection(0);
						}
						 // This runs before sessionId is overwritten below, so it compares against
						 // the key left by the previous load. An empty stored key skips the
						 // refresh.
						 if (1 == msg.arg1) {
						 if ("".equals(SdkApplication.getInstance().sessionId))
						 {
						 } else if (!activity.dayKey
						 .equals(SdkApplication.getInstance().sessionId))
						 {
						// 初始化完成后 刷新日期超过一天 则刷新群组列表
						 activity.groupListView.startRefresh();
						 Logger2.logInfo("初始化完成后 刷新日期超过一天：", "刷新群组列表");
						 }
						 }
						SdkApplication.getInstance().sessionId = activity.dayKey;
					}
				}
				break;
			case 1:
				listView.setTag(4);
				emptyText.setText(StringRes.load_empty);
				listView.onRefreshComplete();
				break;
			case 2:
				listView.setTag(4);
				emptyText.setText(StringRes.load_empty);
				listView.onRefreshComplete();
				break;
			}
		}

	}
