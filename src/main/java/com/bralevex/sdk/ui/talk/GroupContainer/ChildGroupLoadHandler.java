/*
 * Applies the outcome of a paged group-list request to the child group screen. The progress bar is
 * hidden for every message. For what 0 the ItemListResult's item count is compared with pageSize.
 * That comparison sets the list view's tag (1 more pages, 3 all loaded, 4 empty) and the status
 * text. arg1 then decides how the pull-to-refresh header is closed. what 1 and 2 mark the list
 * empty. The scroll listener reads the same tag and starts a next-page load only while it is 1.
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

class ChildGroupLoadHandler extends Handler {

	final ChildGroupActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView statusText;
	/**
	 * Item count of a full page; a result exactly this size means more pages may follow.
	 */
	private final int pageSize;
	private final BaseAdapter adapter;

	ChildGroupLoadHandler(ChildGroupActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView textView, int pageSize,
			BaseAdapter adapter) {

		super();
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.statusText = textView;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {

		progressBar.setVisibility(View.GONE);

		int code;
		ItemListResult items = null;
		switch (msg.what) {
		case 0:
			code = 0;

			try {
				items = (ItemListResult) msg.obj;
			} catch (Exception ex) {

			}
			// If msg.obj is not an ItemListResult the catch leaves items null. As with a null
			// result, only the header is closed and the empty text shown; the tag is not changed.
			if (items == null) {
				listView.onRefreshComplete();

				statusText.setText(ResourceIds.StringRes.load_empty);
			} else {
				int size = items.getItems().size();

				activity.loading = true;
				if (msg != null && size >= 0) {
					code = size;
				}
				if (code < 0) {
					listView.onRefreshComplete();
				} else {
					// handleResult receives the count, the raw result and arg1. It runs before the
					// adapter is notified and before getCount is checked.
					activity.handleResult(code, msg.obj, msg.arg1);
					// With pageSize 10: 7 items give tag 3 and the full text. 10 items give tag 1
					// and the more text, unless arg2 is 1, which forces tag 3. A count above
					// pageSize changes neither the tag nor the text.
					if (code < pageSize) {
						listView.setTag(3);
						adapter.notifyDataSetChanged();

						statusText.setText(ResourceIds.StringRes.load_full);
					} else if (code == pageSize) {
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

					// An adapter still empty after handling overrides any tag set above with 4 and
					// the empty text.
					if (adapter.getCount() == 0) {
						listView.setTag(4);
						statusText.setText(ResourceIds.StringRes.load_empty);
					}

					// arg1 2 closes the header with the update label followed by the current local
					// time. arg1 4 and 5 close it plainly. All three scroll back to the first row.
					if (msg.arg1 == 2) {
						listView.onRefreshComplete((new StringBuilder()).append(activity.getString(ResourceIds.StringRes.pull_to_refresh_update))
								.append((new Date()).toLocaleString()).toString());

						listView.setSelection(0);
					} else if (msg.arg1 == 4) {
						listView.onRefreshComplete();
						listView.setSelection(0);
					} else if (msg.arg1 == 5) {
						listView.onRefreshComplete();
						listView.setSelection(0);
					}

					if (1 == msg.arg1) {

						int index = msg.arg2;

					}
				}
			}

			break;

		// what 1 and 2 are handled identically: tag 4, empty text, header closed.
		case 1:
			listView.setTag(4);
			statusText.setText(ResourceIds.StringRes.load_empty);
			listView.onRefreshComplete();
			break;

		case 2:
			listView.setTag(4);
			statusText.setText(ResourceIds.StringRes.load_empty);

			listView.onRefreshComplete();
			break;

		default:
			break;
		}
	}
}
