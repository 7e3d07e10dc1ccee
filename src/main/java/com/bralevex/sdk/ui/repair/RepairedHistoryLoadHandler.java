/*
 * Applies the outcome of a history load to RepairedHistoryActivity. A loader posts a Message: what
 * 0 carries a UnitList in obj, while 1 and 2 both mean empty; arg1 goes to the activity and
 * selects how the refresh header closes, and arg2 equal to 1 marks a full page as the last. On
 * data, the activity takes the units first, and the handler then sets the list's tag (1, 3 or 4),
 * the footer text and the refresh state that the scroll listener reads back.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.UnitList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class RepairedHistoryLoadHandler extends Handler {
	final RepairedHistoryActivity activity;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView statusText;
	private final int pageSize;
	private final BaseAdapter adapter;

	RepairedHistoryLoadHandler(RepairedHistoryActivity activity,
			ProgressBar progressBar, PullToRefreshListView listView, TextView statusText,
			int pageSize, BaseAdapter adapter) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.statusText = statusText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		// Runs before the switch, so the spinner is hidden for every message, even an unknown
		// what.
		this.progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		default:
			return;
		case 0:
			UnitList unitList = null;
			try {
				 // An obj of another type throws ClassCastException, which is swallowed, so
				 // unitList stays null.
				 unitList = (UnitList) msg.obj;
			} catch (Exception e) {
			}
			// No UnitList: the header closes and load_empty shows, with the tag left unchanged.
			if (unitList == null) {
				this.listView.onRefreshComplete();
				this.statusText
						.setText(ResourceIds.StringRes.load_empty);
				return;
			}
			int i = unitList.getUnits().size();
		
			activity.loading = true;
			
			if ((unitList == null) || (i < 0)) {
				this.listView.onRefreshComplete();
				return;
			}
			// Called before the footer logic, so adapter.getCount() below sees the list after
			// handleLoadedData.
			activity.handleLoadedData(i, msg.obj, msg.arg1);
			
			// tag 3: everything loaded, 1: more pages available, 4: empty
			if (i < this.pageSize) {
				// A short page, e.g. 5 units with pageSize 20, means all loaded.
				this.listView.setTag(Integer.valueOf(3));
				this.adapter.notifyDataSetChanged();
				this.statusText
						.setText(ResourceIds.StringRes.load_full);
			} else if (i == this.pageSize) {
				// A full page is final only when arg2 is 1, else tag 1 with load_more. A count
				// above pageSize hits neither branch, leaving the tag, text and adapter unchanged.
				if (msg.arg2 == 1) {
					this.listView.setTag(Integer.valueOf(3));
					this.adapter.notifyDataSetChanged();
					this.statusText
							.setText(ResourceIds.StringRes.load_full);
				} else {
					this.listView.setTag(Integer.valueOf(1));
					this.adapter.notifyDataSetChanged();
					this.statusText
							.setText(ResourceIds.StringRes.load_more);
				}
			}

			// Checked last so it wins: an adapter with no rows ends as tag 4 with load_empty.
			if (this.adapter.getCount() == 0) {
				this.listView.setTag(Integer.valueOf(4));
				this.statusText
						.setText(ResourceIds.StringRes.load_empty);
			}

			// arg1 2 closes the header with the update label and the current time in the default
			// locale; 4 and 5 close it plainly; all three jump to the top row. Other arg1 values
			// do not close it here.
			if (msg.arg1 == 2) {
				this.listView.onRefreshComplete(this.activity
						.getString(ResourceIds.StringRes.pull_to_refresh_update)
						+ new Date().toLocaleString());
				this.listView.setSelection(0);
			} else if (msg.arg1 == 4) {
				this.listView.onRefreshComplete();
				this.listView.setSelection(0);
			} else if (msg.arg1 == 5) {
				this.listView.onRefreshComplete();
				this.listView.setSelection(0);
			}

			if (1 == msg.arg1) {
				@SuppressWarnings("unused")
				int lastPage = msg.arg2;
				return;
			} 
			return;
		// what 1 and 2 get the same empty treatment: tag 4, load_empty and the header closed.
		case 1:
			this.listView.setTag(Integer.valueOf(4));
			this.statusText.setText(ResourceIds.StringRes.load_empty);
			this.listView.onRefreshComplete();
			return;
		case 2:
			this.listView.setTag(Integer.valueOf(4));
			this.statusText.setText(ResourceIds.StringRes.load_empty);
			this.listView.onRefreshComplete();
			return;
		}
	}
}
