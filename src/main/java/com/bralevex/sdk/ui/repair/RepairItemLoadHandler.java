/*
 * Applies the outcome of a repair item list load to RepairItemActivity's list, using the same
 * paging rules as the appointment handler. For what 0 it casts obj to ListResult2 and sets the
 * activity's loading flag. It passes size, obj and arg1 to the activity's handleMessage, then sets
 * the list tag and footer text from the result size compared with pageSize, and closes the
 * pull-to-refresh header according to arg1. what 1 and 2 mark the list empty.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.ListResult2;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class RepairItemLoadHandler extends Handler{
        
    private final int pageSize;
    private final ProgressBar progressBar;
    private final TextView emptyText;
    private final PullToRefreshListView listView;
    private final BaseAdapter adapter;
    final RepairItemActivity activity;

    RepairItemLoadHandler(RepairItemActivity activity,
    		ProgressBar progressBar,PullToRefreshListView listView, TextView emptyText,
    		int pageSize, BaseAdapter adapter) {
    	this.activity = activity;
    	this.progressBar = progressBar;
    	this.listView = listView;
    	this.emptyText = emptyText;
    	this.pageSize = pageSize;
    	this.adapter = adapter;
    }

    public void handleMessage(Message msg) {
	// The bar is hidden for every message before any branch runs.
	this.progressBar.setVisibility(View.GONE);
	switch (msg.what) {
	case 0:
	    ListResult2 listResult = null;
	    try {
		// A wrong obj type is swallowed here and treated as a null result, which shows load_empty.
		listResult = (ListResult2) msg.obj;
	    } catch (Exception e) {
	    }

	    if (listResult == null) {
		this.listView.onRefreshComplete();
		this.emptyText.setText(R.string.load_empty);
		return;
	    }
	    int size = listResult.getItems().size();
	    this.activity.loading = true;
	    if ((listResult == null) || (size < 0)) {
		this.listView.onRefreshComplete();
		return;
	    }
	    this.activity.handleMessage(size, msg.obj, msg.arg1);

	    // With pageSize 10, 7 items give tag 3 and load_full. Exactly 10 give tag 1 and load_more,
	    // unless arg2 is 1. A larger size leaves both unchanged.
	    if (size < this.pageSize) {
		this.listView.setTag(Integer.valueOf(3));
		this.adapter.notifyDataSetChanged();
		this.emptyText.setText(R.string.load_full);
	    } else if (size == this.pageSize) {
		if (msg.arg2 == 1) {
		    this.listView.setTag(Integer.valueOf(3));
		    this.adapter.notifyDataSetChanged();
		    this.emptyText.setText(R.string.load_full);
		} else {
		    this.listView.setTag(Integer.valueOf(1));
		    this.adapter.notifyDataSetChanged();
		    this.emptyText.setText(R.string.load_more);
		}
	    }
	    // Checked after notifying the adapter, so an empty adapter always ends in tag 4 and
	    // load_empty, overriding the state chosen above.
	    if (this.adapter.getCount() == 0) {
		this.listView.setTag(Integer.valueOf(4));
		this.emptyText.setText(R.string.load_empty);
	    }
	    // arg1 2 labels the closed header with the current local time. arg1 4 and 5 close it
	    // without a label, and each of the three scrolls back to the top.
	    if (msg.arg1 == 2) {
		this.listView.onRefreshComplete(this.activity
		    .getString(R.string.pull_to_refresh_update)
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
		int i = msg.arg2;
	    }
	    break;
	// what 1 and what 2 take the same empty-list path.
	case 1:
	    this.listView.setTag(Integer.valueOf(4));
	    this.emptyText.setText(R.string.load_empty);
	    this.listView.onRefreshComplete();
	    break;
	case 2:
	    this.listView.setTag(Integer.valueOf(4));
	    this.emptyText.setText(R.string.load_empty);
	    this.listView.onRefreshComplete();
	}
    }
}
