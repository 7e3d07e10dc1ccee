/*
 * Updates the contact screen's list after a load. A what code of 0 carries an ItemListResult that
 * goes to the activity's applyResult with arg1. Codes 1 and 2 show the empty state, and other
 * codes only hide the bar. The list view's tag records load state for the scroll listener: 1 means
 * more pages, 2 means loading, 3 means full and 4 means empty.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class RecommendContactPhoneLoadHandler extends Handler {

	final RecommendContactPhoneActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView statusText;
	/**
	 * Page length; a result with fewer items means nothing is left to fetch.
	 */
	private final int pageSize;
	private final BaseAdapter adapter;

	RecommendContactPhoneLoadHandler(RecommendContactPhoneActivity activity,
			ProgressBar progressBar,
			PullToRefreshListView listView,
			TextView statusText, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.statusText = statusText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		// It is applied to every message before the switch.
		this.progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		default:
			return;
		case 0:
			ItemListResult result = null;
			try {
				// A wrong obj type throws, leaves result null and is treated as an empty load.
				result = (ItemListResult) msg.obj;
			} catch (Exception e) {
			}

			if (result == null) {
				this.listView.onRefreshComplete();
				this.statusText.setText(StringRes.load_empty);
				return;
			}
		
		int size = result.getItems().size();
		// loaded4 becomes true before applyResult runs.
		this.activity.loaded4 = true;
		if ((result == null) || (size < 0)) {
			this.listView.onRefreshComplete();
			return;
		}

		this.activity.applyResult(size, msg.obj, msg.arg1);

		// With pageSize 10: 4 items give tag 3 and the full text. 10 items give tag 1 and the more
		// text, or tag 3 when arg2 is 1. 12 items leave the tag and text as they were.
		if (size < this.pageSize) {
			this.listView.setTag(Integer.valueOf(3));
			this.adapter.notifyDataSetChanged();
			this.statusText.setText(StringRes.load_full);
		} else if (size == this.pageSize)
			if (msg.arg2 == 1) {
				this.listView.setTag(Integer.valueOf(3));
				this.adapter.notifyDataSetChanged();
				this.statusText.setText(StringRes.load_full);
			} else {
				this.listView.setTag(Integer.valueOf(1));
				this.adapter.notifyDataSetChanged();
				this.statusText.setText(StringRes.load_more);
			}

		// Runs after the adapter has been refreshed, so an empty adapter replaces any state set
		// above with tag 4.
		if (this.adapter.getCount() == 0) {
			this.listView.setTag(Integer.valueOf(4));
			this.statusText.setText(StringRes.load_empty);
		}

		// An arg1 of 2 labels the closed refresh header with the update string and the current
		// local time. Values 4 and 5 close it without a label. Each of the three jumps back to row
		// 0.
		if (msg.arg1 == 2) {
			this.listView
					.onRefreshComplete(this.activity
							.getString(StringRes.pull_to_refresh_update)
							+ new Date().toLocaleString());
			this.listView.setSelection(0);
		} else if (msg.arg1 == 4) {
			this.listView.onRefreshComplete();
			this.listView.setSelection(0);
		} else if (msg.arg1 == 5) {
			this.listView.onRefreshComplete();
			this.listView.setSelection(0);
		}

		if (1 != msg.arg1)
			return;
		int i = msg.arg2;
		
			break;
		// Codes 2 and 1 both end in the empty state and close the refresh header.
		case 2:
			this.listView.setTag(Integer.valueOf(4));
			this.statusText.setText(StringRes.load_empty);
			this.listView.onRefreshComplete();
			return;
		case 1:
			this.listView.setTag(Integer.valueOf(4));
			this.statusText.setText(StringRes.load_empty);
			this.listView.onRefreshComplete();
		}
	}
}
