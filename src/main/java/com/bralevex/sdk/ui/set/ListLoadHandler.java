/*
 * Applies a page-load result to a pull-to-refresh list. It hides the progress bar, passes the
 * result to the activity, and sets the list tag and status text to show whether more pages remain.
 * what gives the outcome, arg1 the kind of load, and arg2, for a full page, whether it is the last
 * one.
 */
package com.bralevex.sdk.ui.set;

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

class ListLoadHandler extends Handler {
	final PlanChildGroupActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView statusText;
	private final int pageSize;
	private final BaseAdapter adapter;

	ListLoadHandler(PlanChildGroupActivity activity, ProgressBar progressBar,
			PullToRefreshListView listView, TextView statusText, int pageSize,
			BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.statusText = statusText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		progressBar.setVisibility(View.GONE);
		// list tag: 1 = more to load, 3 = fully loaded, 4 = empty
		switch (msg.what) {
		case 0:
			ItemListResult items = null;
			try {
				// A missing payload, or one that is not an ItemListResult, leaves items null and
				// is shown as an empty list.
				items = (ItemListResult) msg.obj;
			} catch (Exception e) {
			}
			if (items == null) {
				listView.onRefreshComplete();
				statusText.setText(ResourceIds.StringRes.load_empty);
				return;
			}
			int count = items.getItems().size();
			activity.loading = true;

			if (items != null && count >= 0) {
				activity.handleResult(count, msg.obj, msg.arg1);

				// With a pageSize of 10: 7 items set tag 3 (full). 10 items set tag 1 (more)
				// unless arg2 is 1. A count above pageSize leaves the tag and text unchanged.
				if (count < pageSize) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					statusText.setText(ResourceIds.StringRes.load_full);
				} else if (count == pageSize) {
					if (msg.arg2 == 1) {
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						statusText.setText(ResourceIds.StringRes.load_full);
					} else {
						listView.setTag(1);
						adapter.notifyDataSetChanged();
						statusText.setText(ResourceIds.StringRes.load_more);
					}
				}
				// This runs after the page tag is set, so an adapter with no rows always ends with
				// tag 4 and the empty text.
				if (adapter.getCount() == 0) {
					listView.setTag(4);
					statusText.setText(ResourceIds.StringRes.load_empty);
				}
				// Load kinds 2, 4 and 5 end the refresh and scroll to the top; kind 2 also shows
				// the current time.
				if (msg.arg1 == 2) {
					listView.onRefreshComplete(activity
							.getString(ResourceIds.StringRes.pull_to_refresh_update)
							+ new Date().toLocaleString());
					listView.setSelection(0);
				} else if (msg.arg1 == 4) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				} else if (msg.arg1 == 5) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				}
				if (1 == msg.arg1) {
					int lastPage = msg.arg2;
				}
			} else {
				listView.onRefreshComplete();
			}
			break;
		case 1:
			// what 1 and 2 are handled alike: the list is marked empty and any refresh is ended.
			listView.setTag(4);
			statusText.setText(ResourceIds.StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			statusText.setText(ResourceIds.StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}
}
