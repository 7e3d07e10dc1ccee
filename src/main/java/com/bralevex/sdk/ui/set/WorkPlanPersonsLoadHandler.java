/*
 * Applies the result of a persons page load to the list, its footer text and its pull-to-refresh
 * state. Codes 1 and 2 mark the list empty with tag 4. Code 0 passes a MySetItemList to
 * WorkPlanPersons.appendPersons, then sets tag 3 when everything is loaded and tag 1 when more may
 * follow, the state the scroll listener needs before it requests another page. arg1 carries the
 * load mode, which decides how the refresh ends; the progress bar is hidden for every message.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class WorkPlanPersonsLoadHandler extends Handler {

	final WorkPlanPersons persons;

	WorkPlanPersonsLoadHandler(WorkPlanPersons wpp,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView footerText, int pageSize, BaseAdapter adapter){
		persons = wpp;
		this.progressBar = progressBar;
		this.listView = listView;
		this.footerText = footerText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}


	private final ProgressBar progressBar;


	private final PullToRefreshListView listView;

	private final TextView footerText;

	private final int pageSize;

	private final BaseAdapter adapter;

	@Override
	public void handleMessage(Message msg) {
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
			case 1:
				listView.setTag(4);
				footerText.setText(ResourceIds.StringRes.load_empty);
				listView.onRefreshComplete();
				break;
			case 2:
				listView.setTag(4);
				footerText.setText(ResourceIds.StringRes.load_empty);
				listView.onRefreshComplete();
				break;
			case 0:
				MySetItemList ar = null;
				try{
					ar = (MySetItemList)msg.obj;
				}catch(Exception ex){

				}
				// A missing object, or one that is not a MySetItemList, ends the refresh and
				// shows the empty text.
				if (ar == null) {
					listView.onRefreshComplete();
					footerText.setText(ResourceIds.StringRes.load_empty);
					return;
				}
				int bcount = ar.getItems().size();
				persons.loaded = true;
				if (ar != null) {
					if (bcount >= 0 ) {
						WorkPlanPersons.appendPersons(persons, bcount, msg.obj, msg.arg1);
						// Example with pageSize 10: 7 items set tag 3 and the full text; 10 items
						// set tag 1 and the more text unless arg2 is 1, which also means full.
						if (bcount < pageSize) {
							listView.setTag(3);
							adapter.notifyDataSetChanged();
							footerText.setText(ResourceIds.StringRes.load_full);
						} else if (bcount == pageSize) {
							if (msg.arg2 == 1) {
								listView.setTag(3);
								adapter.notifyDataSetChanged();
								footerText.setText(ResourceIds.StringRes.load_full);
							} else {
								listView.setTag(1);
								adapter.notifyDataSetChanged();
								footerText.setText(ResourceIds.StringRes.load_more);
							}
						}
						// Checked after appending, so an empty adapter overrides the full or more
						// state with the empty state.
						if (adapter.getCount() == 0) {
							listView.setTag(4);
							footerText.setText(ResourceIds.StringRes.load_empty);
						}
						// Mode 2 appends the current time to the update label, modes 4 and 5 only
						// end the refresh, and all three scroll to the top; other modes leave the
						// refresh state as it is.
						if (msg.arg1 == 2) {
							listView.onRefreshComplete(
									new StringBuilder(persons.getString(ResourceIds.StringRes.pull_to_refresh_update)).append(new Date().toLocaleString()).toString());
							listView.setSelection(0);
						} else if (msg.arg1 == 4) {
							listView.onRefreshComplete();
							listView.setSelection(0);
						} else if (msg.arg1 == 5) {
							listView.onRefreshComplete();
							listView.setSelection(0);
						}
						if (1 == msg.arg1) {
							int position = msg.arg2;
						}
					} else {
						listView.onRefreshComplete();
					}
				} else {
					listView.onRefreshComplete();
				}
				break;
			default:
		}
	}



}
