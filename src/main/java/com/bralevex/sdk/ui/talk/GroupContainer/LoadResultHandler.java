/*
 * Applies a page of contact-list results to a pull-to-refresh list. It hides the progress bar,
 * passes the items to the activity's applyResult, and records the list's load state in its tag.
 * The scroll listener reads that tag to decide whether to fetch the next page, and the footer text
 * follows the same state.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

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

class LoadResultHandler extends Handler {
	LoadResultHandler(
			final LocalContanctsActivity activity,
			final ProgressBar progressBar,
			final PullToRefreshListView listView, 
			final TextView emptyText,
			final int pageSize,
			final BaseAdapter adapter) {
		super();
		
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.emptyText = emptyText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	public void handleMessage(Message message) {
		this.progressBar.setVisibility(View.GONE);

		switch (message.what) {
		case 0:
			ItemListResult items = null;

			try {
				// A failed cast is swallowed, leaving items null, so the empty path below is
				// taken.
				items = (ItemListResult) message.obj;
			} catch (Exception e) {

			}

			if (items == null) {
				this.listView.onRefreshComplete();
				this.emptyText.setText(ResourceIds.StringRes.load_empty);
				return;
			}

			int currentSize = items.getItems().size();
			this.activity.isLoading = true;

			if ((items == null) || (currentSize < 0))
				return;

			this.activity.applyResult(currentSize, message.obj, message.arg1);

			// List tag: 1 = more data, 3 = fully loaded, 4 = empty
			if (currentSize < this.pageSize) {
				this.listView.setTag(3);
				this.adapter.notifyDataSetChanged();
				this.emptyText.setText(ResourceIds.StringRes.load_full);
			} else if (currentSize == this.pageSize) {
				if (message.arg2 == 1) {
					this.listView.setTag(3);
					this.adapter.notifyDataSetChanged();
					this.emptyText.setText(ResourceIds.StringRes.load_full);
				} else {
					this.listView.setTag(1);
					this.adapter.notifyDataSetChanged();
					this.emptyText.setText(ResourceIds.StringRes.load_more);
				}
			}

			// An adapter with no rows overrides the state set above and shows the empty text.
			if (this.adapter.getCount() == 0) {
				this.listView.setTag(4);
				this.emptyText.setText(ResourceIds.StringRes.load_empty);
			}

			// arg1 2 stamps the refresh header with the update label and the current time. arg1 2,
			// 4 and 5 all end the refresh and scroll back to the top.
			if (message.arg1 == 2) {
				this.listView.onRefreshCompleteAt(activity.getString(ResourceIds.StringRes.pull_to_refresh_update) + new Date().toLocaleString());
				this.listView.setSelection(0);
			} else if (message.arg1 == 4) {
				this.listView.onRefreshComplete();
				this.listView.setSelection(0);
			} else if (message.arg1 == 5) {
				this.listView.onRefreshComplete();
				this.listView.setSelection(0);
			}

			if (1 == message.arg1) {
				int index = message.arg2;
			}

			return;
		// what 1 and 2 both mark the list empty (tag 4) and end any pending refresh.
		case 1:
			this.listView.setTag(4);
			this.emptyText.setText(ResourceIds.StringRes.load_empty);
			this.listView.onRefreshComplete();

			return;
		case 2:
			this.listView.setTag(4);
			this.emptyText.setText(ResourceIds.StringRes.load_empty);
			this.listView.onRefreshComplete();
		}
	}
	
	private final BaseAdapter adapter;
	private final int pageSize;
	private final TextView emptyText;
	private final PullToRefreshListView listView;
	private final ProgressBar progressBar;
	final LocalContanctsActivity activity;
}
