/*
 * Applies a DeviceList result message to a pull-to-refresh list. For msg.what 0, the list goes to
 * activity.handleFactoryResult and the paging state is set; what 1 and 2 mark the list empty and
 * end the refresh. The list view's tag holds that state as 1 (more pages), 3 (all loaded) or 4
 * (empty), matched by the footer text. msg.arg2 1 marks a full page as the last, and msg.arg1
 * decides how a refresh ends.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DeviceList;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class PagedResultHandler extends Handler {
	PagedResultHandler(RepairMainActivity activity,ProgressBar orderFeedFootProgressbar,int   pageSize,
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
		// The spinner is hidden first so it stops on every outcome.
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
			DeviceList caList = (DeviceList) msg.obj;
			// A null payload returns here, without touching the tag, the footer or the refresh
			// header.
			int count = caList == null ? -1 : caList.getItems().size();
			if (caList == null || count < 0) {
				return;
			}
			activity.handleFactoryResult(count, msg.obj, msg.arg1);
			// With pageSize 10, 4 items is the last page (tag 3). Exactly 10 items means more may
			// follow (tag 1) unless arg2 is 1. A count above 10 changes neither.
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
			// This check comes after handleFactoryResult, so an adapter holding no rows replaces
			// the paging state with the empty one.
			if (orderFeedAdapter.getCount() == 0) {
				orderFeedListView.setTag(4);
				orderFeedFootMore.setText(ResourceIds.StringRes.load_empty);
			}
			// Only arg1 5 also dismisses the activity's progress dialog; 2 adds a time-stamped
			// update label, and all three scroll back to the top.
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
