/*
 * Turns the result of a paged group-list load into list and footer state on the UI thread. Message
 * what 0 carries an ItemListResult in obj, which is handed to the activity's handleResult and then
 * compared with pageSize to set the list tag and footer text: 1 means more to load, 3 means full
 * and 4 means empty. Message what 1 and 2 show the empty state. arg1 picks how the pull-to-refresh
 * header is closed, and an arg2 of 1 marks a full page as the last one.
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

class ChildSelfGroupLoadHandler extends Handler {
	final ChildSelfGroupActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView statusText;
	private final int pageSize;
	private final BaseAdapter adapter;
	
	ChildSelfGroupLoadHandler(ChildSelfGroupActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView statusText, int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.statusText = statusText;
		this.pageSize = pageSize ;
		this.adapter = adapter;
}
	
	@Override
	public void handleMessage(Message msg) {
		// The progress bar is hidden for every message, whether the load succeeded or failed.
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			ItemListResult result = null;
			// If obj holds the wrong type, the exception is caught here and the message is handled
			// as an empty result.
			try {
				result = ((ItemListResult) msg.obj);
			} catch (Exception ex) {
				result = null;
			}
			if (result == null) {
				listView.onRefreshComplete();
				statusText.setText(ResourceIds.StringRes.load_empty);
				return;
			}
			int count = result.getItems().size();
			activity.loading = true;
			if (result == null || count < 0) {
				listView.onRefreshComplete();
			} else {
				activity.handleResult(count, msg.obj,msg.arg1);
				// With a pageSize of 10, a result of 7 items marks the list full, and exactly 10
				// marks more to load unless arg2 is 1. More than 10 leaves the tag as it was.
				if (count < pageSize) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					statusText.setText(ResourceIds.StringRes.load_full);
				} else if (count == pageSize) {
					if (msg.arg2 == 1) {
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						statusText
								.setText(ResourceIds.StringRes.load_full);
					} else {
						listView.setTag(1);
						adapter.notifyDataSetChanged();
						statusText
								.setText(ResourceIds.StringRes.load_more);
					}

				}
				// An empty adapter overrides the tag set above, so a list with no items at all
				// shows the empty text.
				if (adapter.getCount() == 0) {
					listView.setTag(4);
					statusText.setText(ResourceIds.StringRes.load_empty);
				}

				// An arg1 of 2 stamps the refresh header with the current local time, while 4 and
				// 5 just close the header. Each of these also scrolls the list back to the top.
				if (msg.arg1 == 2) {
					listView.onRefreshUpdated(activity.getString(
							ResourceIds.StringRes.pull_to_refresh_update) +
							new Date().toLocaleString());
					listView.setSelection(0);
				} else if (msg.arg1 == 4) {
					listView.onRefreshComplete();
					listView.setSelection(0);
				}else if (msg.arg1 == 5){
					listView.onRefreshComplete();
					listView.setSelection(0);
				} 
				
				if(1==msg.arg1&&msg.arg2==1){
				}
			}
			break;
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
		}
	}
}
