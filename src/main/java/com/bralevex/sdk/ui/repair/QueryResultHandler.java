/*
 * Applies a ContentItemList result message to a pull-to-refresh list by passing it to
 * activity.handleDeviceResult and then updating the paging state. That state is stored as the list
 * view's tag (1 more to load, 3 full, 4 empty) alongside matching footer text. msg.what 1 and 2
 * are error replies that set the empty state. For what 0, msg.arg2 1 treats a full page as the
 * last, and msg.arg1 selects how the refresh header finishes.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ContentItemList;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class QueryResultHandler extends Handler {
	QueryResultHandler(RepairMainActivity activity,ProgressBar orderFeedFootProgressbar,int   pageSize,
			PullToRefreshListView orderFeedListView,
			BaseAdapter orderFeedAdapter,
			TextView orderFeedFootMore) {
        this.activity = activity;
		this.orderFeedFootProgressbar=orderFeedFootProgressbar;
		this.pageSize=pageSize;
		this.orderFeedListView=orderFeedListView;
		this.orderFeedAdapter=orderFeedAdapter;
		this.orderFeedFootMore=orderFeedFootMore;
    }
	final RepairMainActivity activity;
	
	final ProgressBar orderFeedFootProgressbar;
	final PullToRefreshListView orderFeedListView;
	final BaseAdapter orderFeedAdapter;
	final int   pageSize;
	final TextView orderFeedFootMore;
	public void handleMessage(Message msg) {
		// The footer spinner is hidden for all message codes.
		orderFeedFootProgressbar.setVisibility(View.GONE);
		switch (msg.what) {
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
		case 0:
			ContentItemList caList = (ContentItemList) msg.obj;
			// A null list returns at once, leaving the tag, footer and refresh header as they
			// were.
			int count = caList == null ? -1 : caList.getItems().size();
			if (caList == null || count < 0) {
				return;
			}
			activity.handleDeviceResult(count, msg.obj, msg.arg1);
			// With pageSize 15, 9 items means no further page (tag 3, load_full). Exactly 15 gives
			// tag 1 and load_more, but tag 3 when arg2 is 1. Larger counts leave both unchanged.
			if (count < pageSize) {
				Logger2.logInfo("111", count+"");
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
					Logger2.logInfo("2222", "222");
					orderFeedListView.setTag(1);
					orderFeedAdapter.notifyDataSetChanged();
					orderFeedFootMore.setText(ResourceIds.StringRes.load_more);
				}

			}
			// Evaluated after handleDeviceResult, so an empty adapter always ends in tag 4 with
			// the empty footer.
			if (orderFeedAdapter.getCount() == 0) {
				orderFeedListView.setTag(4);
				orderFeedFootMore.setText(ResourceIds.StringRes.load_empty);
			}
			// arg1 2 stamps the refresh with the update label and current time, 4 finishes it
			// plainly, and 5 also dismisses the activity's progress dialog; each scrolls the list
			// to its first row.
			if (msg.arg1 == 2) {
				orderFeedListView.onRefreshComplete(activity.getString(ResourceIds.StringRes.pull_to_refresh_update) + new Date().toLocaleString());
				orderFeedListView.setSelection(0);
			} else if (msg.arg1 == 4) {
				orderFeedListView.onRefreshComplete();
				orderFeedListView.setSelection(0);
			} else if (msg.arg1 == 5) {
				activity.dismissProgress();
				orderFeedListView.onRefreshComplete();
				orderFeedListView.setSelection(0);
			}
		break;
	}
	}
}
