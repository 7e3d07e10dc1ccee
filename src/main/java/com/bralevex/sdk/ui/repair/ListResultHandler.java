/*
 * Turns a paged MediaDetailList result message into list state. For msg.what 0, the list goes to
 * activity.handleOrderResult; what 1 and 2 mark the list empty. The list view's tag stores the
 * paging state as 1 (more to load), 3 (all loaded) or 4 (empty), and the footer text shows the
 * matching string. msg.arg1 chooses how a running pull-to-refresh ends.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.MediaDetailList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class ListResultHandler extends Handler {
	/**
	 * The arguments run activity, progress bar, list, footer text, page size, adapter. This order
	 * differs from PagedResultHandler and QueryResultHandler, so callers must follow it.
	 */
	ListResultHandler(RepairMainActivity activity,ProgressBar orderFeedFootProgressbar,
			PullToRefreshListView orderFeedListView,
			TextView orderFeedFootMore,int   pageSize,
			BaseAdapter orderFeedAdapter) {
		this.pageSize=pageSize;
        this.activity = activity;
		this.orderFeedFootProgressbar=orderFeedFootProgressbar;
		
		this.orderFeedListView=orderFeedListView;
		this.orderFeedAdapter=orderFeedAdapter;
		this.orderFeedFootMore=orderFeedFootMore;
    }
	final RepairMainActivity activity;
	final int   pageSize;
	final ProgressBar orderFeedFootProgressbar;
	final PullToRefreshListView orderFeedListView;
	final BaseAdapter orderFeedAdapter;
	final TextView orderFeedFootMore;
	public void handleMessage(Message msg) {
		// The footer spinner is hidden before the switch, whatever the outcome.
		orderFeedFootProgressbar.setVisibility(View.GONE);

		switch (msg.what) {

		case 0:
			MediaDetailList caList=null;
			// A payload of another type makes the cast throw; the exception is caught and leaves
			// caList null, so it is treated like a missing list.
			try{
				caList = (MediaDetailList) msg.obj;
			}catch(Exception e)
			{

			}
			if(caList==null)
			{
				orderFeedListView.onRefreshComplete();
				orderFeedFootMore.setText(ResourceIds.StringRes.load_empty);
				break;
			}
			int count = caList.getItems().size();
			// dataLoaded is set only once a list arrives, never on the empty or error paths.
			activity.dataLoaded=true;
			if (caList == null || count < 0)
				return;
			activity.handleOrderResult(count, msg.obj, msg.arg1);
			// With pageSize 20, a page of 7 items is the last one (tag 3, load_full). Exactly 20
			// items gives tag 1 and load_more unless arg2 is 1, which forces the full state. More
			// than 20 leaves the tag and footer unchanged.
			if (count < pageSize) {
				orderFeedListView.setTag(3);
				orderFeedAdapter.notifyDataSetChanged();
				orderFeedFootMore.setText(ResourceIds.StringRes.load_full);

			}else if(count == pageSize)
			{

				if (msg.arg2 == 1) {
					orderFeedListView.setTag(3);
					orderFeedAdapter.notifyDataSetChanged();
					orderFeedFootMore.setText(ResourceIds.StringRes.load_full);

				} else {
					orderFeedListView.setTag(1);
					orderFeedAdapter.notifyDataSetChanged();
					orderFeedFootMore.setText(ResourceIds.StringRes.load_more);
				}
			}
			// This runs after handleOrderResult, so an adapter with no rows overrides the state
			// set above with tag 4.
			if (orderFeedAdapter.getCount() == 0) {
				orderFeedListView.setTag(4);
				orderFeedFootMore.setText(ResourceIds.StringRes.load_empty);
			}
			// arg1 2 ends the refresh with the update label plus the current local time, 4 and 5
			// end it plainly, and all three scroll to the top; any other arg1 leaves the refresh
			// header as it is.
			if (msg.arg1 == 2) {
				orderFeedListView.onRefreshComplete(activity.getString(ResourceIds.StringRes.pull_to_refresh_update) + new Date().toLocaleString());
				orderFeedListView.setSelection(0);
			} else if (msg.arg1 == 4) {
				orderFeedListView.onRefreshComplete();
				orderFeedListView.setSelection(0);
			} else if (msg.arg1 == 5) {
				orderFeedListView.onRefreshComplete();
				orderFeedListView.setSelection(0);
			}

			if (1 == msg.arg1) {
				int caid = msg.arg2;
			}
			break;

		// Error codes set the empty state and end any refresh still showing.
		case 1:
			orderFeedListView.setTag(4);
			orderFeedFootMore.setText(ResourceIds.StringRes.load_empty);
			orderFeedListView.onRefreshComplete();
			break;
		case 2:
			orderFeedListView.setTag(4);
			orderFeedFootMore.setText(ResourceIds.StringRes.load_empty);
			orderFeedListView.onRefreshComplete();
			break;
		}
	}
}
