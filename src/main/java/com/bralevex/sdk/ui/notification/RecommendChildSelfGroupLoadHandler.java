/*
 * Turns load results posted to the group member screen into list state, status text and
 * refresh-header updates. A what code of 0 carries an ItemListResult in obj, which goes to the
 * activity's applyResult together with arg1. Codes 1 and 2 mark the list empty, and any other code
 * only hides the bar. The list view's tag holds a load state that the scroll listener reads: 1
 * allows another page, 2 is set while loading, 3 means full and 4 means empty.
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

class RecommendChildSelfGroupLoadHandler extends Handler {

	final RecommendChildSelfGroupActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView statusText;
	/**
	 * Items per page; a result shorter than this ends paging.
	 */
	private final int pageSize;
	private final BaseAdapter adapter;

	RecommendChildSelfGroupLoadHandler(
			RecommendChildSelfGroupActivity activity,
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
		// The bar is hidden for every message, including unknown what codes.
		this.progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		default:
			return;
		case 0:
			ItemListResult result = null;
			try {
				// An obj of another type throws here, leaves result null and is shown as an empty
				// list below.
				result = (ItemListResult) msg.obj;
			} catch (Exception e) {
			}

			if (result == null) {
				this.listView.onRefreshComplete();
				this.statusText.setText(StringRes.load_empty);
				return;
			}
		
		int size = result.getItems().size();
		// loaded3 is set before the result is applied.
		this.activity.loaded3 = true;
		if ((result == null) || (size < 0)) {
			this.listView.onRefreshComplete();
			return;
		}

		this.activity.applyResult(size, msg.obj, msg.arg1);

		// With pageSize 10, a result of 7 items sets tag 3 and the full text. Exactly 10 items
		// sets tag 1 and the more text, unless arg2 is 1, which marks the list full instead. More
		// than 10 items changes neither tag nor text.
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

		// Checked after applyResult, so an empty adapter overrides the full or more state with tag
		// 4.
		if (this.adapter.getCount() == 0) {
			this.listView.setTag(Integer.valueOf(4));
			this.statusText.setText(StringRes.load_empty);
		}

		// An arg1 of 2 closes the refresh header with the update label plus the current local
		// time. Values 4 and 5 close it with no label. All three scroll back to the first row.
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
		// Codes 2 and 1 both set tag 4, show the empty text and close the refresh header.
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
