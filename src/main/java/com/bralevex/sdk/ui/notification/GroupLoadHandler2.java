/*
 * Main-thread handler for group list load results on RecommendGroupActivity. It hides the progress
 * bar, passes a completed ItemListResult to activity.handleResult, then sets a load-state tag on
 * the list view with footer text to match, and closes any pull-to-refresh header. The tag acts as
 * paging state: 1 goes with load_more, 3 with load_full and 4 with load_empty.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class GroupLoadHandler2 extends Handler {
	private final BaseAdapter adapter;
	private final ProgressBar progressBar;
	private final TextView emptyView;
	private final PullToRefreshListView listView;
	final RecommendGroupActivity activity;
	/**
	 * Expected page length; a result shorter than this marks the last page.
	 */
	private final int pageSize;

	GroupLoadHandler2(RecommendGroupActivity activity, ProgressBar progressBar,
			PullToRefreshListView listView, TextView emptyView, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.emptyView = emptyView;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message message) {
		// Hidden before the switch, so every message, including failures and unknown codes, clears
		// the spinner.
		progressBar.setVisibility(View.GONE);
		switch (message.what) {
		// what 0 carries an ItemListResult in obj; what 1 and 2 are both treated as an empty list.
		case 0:
			ItemListResult itemListResult = null;
			// An obj of the wrong type is swallowed here and then handled like a null result,
			// showing the empty text.
			try {
				itemListResult = (ItemListResult) message.obj;
			} catch (Exception e) {

			}
			if (itemListResult == null) {
				listView.onRefreshComplete();
				emptyView.setText(ResourceIds.StringRes.load_empty);
				break;
			}
			int resultSize = itemListResult.getItems().size();
			activity.hasRequested = true;
			if (itemListResult == null || resultSize < 0) {
				return;
			} else {
				// handleResult runs before the adapter count check below, so that check sees the
				// count after this page is handled; arg1 is passed through unchanged.
				activity.handleResult(resultSize, message.obj, message.arg1);
				// With pageSize 10: 7 items give tag 3 and load_full; exactly 10 give tag 1 and
				// load_more, or tag 3 when arg2 is 1; more than 10 leaves tag and text unchanged.
				if (resultSize < pageSize) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					emptyView.setText(ResourceIds.StringRes.load_full);
				}
				else if (resultSize == pageSize) {
					if (message.arg2 == 1) {
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						emptyView.setText(ResourceIds.StringRes.load_full);
					}
					else {
						listView.setTag(1);
						adapter.notifyDataSetChanged();
						emptyView.setText(ResourceIds.StringRes.load_more);
					}
				}
				
				// Runs after the page checks so an empty adapter overrides them with tag 4 and the
				// empty text.
				if (adapter.getCount() == 0) {
					listView.setTag(4);
					emptyView.setText(ResourceIds.StringRes.load_empty);
				}
				// arg1 2 closes the refresh header with an updated-time label, 4 and 5 close it
				// plainly, and each jumps to row 0; any other value leaves header and scroll
				// position alone.
				if (message.arg1 == 2) {
					listView.onRefreshComplete(activity.getString(ResourceIds.StringRes.pull_to_refresh_update)
							+ new Date().toLocaleString());
					listView.setSelection(0);
				} else if (message.arg1 == 4) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				} else if (message.arg1 == 5) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				}
				if (1 == message.arg1) {
					int totalCount = message.arg2;
				}
			}
			break;
		// Codes 1 and 2 reset the list to the empty state and close the refresh header.
		case 1:
			listView.setTag(4);
			emptyView.setText(ResourceIds.StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			emptyView.setText(ResourceIds.StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		default:
			break;
		}
	}
}
