/*
 * Updates a pull-to-refresh list after a page load in the search company info activity. It hides
 * the progress bar and passes a successful result to handleListMessage. It then sets the list's
 * tag and footer text from the page size and ends the refresh gesture according to arg1. what 1
 * and 2 both mark the list empty and show a network error.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class PullRefreshHandler	extends Handler{
	final SearchCompanyInfoActivity activity;
	private final ProgressBar progressBar;
	/**
	 * Page length used to decide whether more rows may follow.
	 */
	private final int pageSize;
	private final PullToRefreshListView listView;
	private final BaseAdapter adapter;
	private final TextView footerText;

	PullRefreshHandler(SearchCompanyInfoActivity activity, ProgressBar progressBar,
			int pageSize, PullToRefreshListView listView, BaseAdapter adapter,
			TextView footerText) {
		this.activity = activity;
		this.progressBar = progressBar;
		this.pageSize = pageSize;
		this.listView = listView;
		this.adapter = adapter;
		this.footerText = footerText;
	}

	public void handleMessage(Message msg) {
		int resultSize;
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			ListResult list = (ListResult) msg.obj;
			resultSize = list.getItems().size();
			if (list == null || resultSize < 0) {
				return;
			}
			activity.handleListMessage(resultSize, msg.obj, msg.arg1);
			// Tag 3 with load_full means no more pages. A short page, e.g. 7 rows with pageSize
			// 10, always ends the list. A full page of 10 ends it only when arg2 is 1; otherwise
			// tag 1 and load_more allow another load. A page longer than pageSize changes neither
			// the tag nor the footer.
			if (resultSize < pageSize) {
				Logger2.logInfo("111", resultSize + "");
				listView.setTag(3);
				adapter.notifyDataSetChanged();
				footerText.setText(StringRes.load_full);
			} else if (resultSize == pageSize) {
				if (msg.arg2 == 1) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					footerText.setText(StringRes.load_full);
				} else {
					Logger2.logInfo("2222", "222" + "");
					listView.setTag(1);
					adapter.notifyDataSetChanged();
					footerText.setText(StringRes.load_more);
				}
			}
			// An empty adapter overrides the choice above with tag 4 and load_empty. For example,
			// a first page of 0 rows first gets tag 3, then ends as tag 4.
			if (adapter.getCount() == 0) {
				listView.setTag(4);
				footerText.setText(StringRes.load_empty);
			}
			// arg1 picks how the refresh ends. 2 finishes the header refresh with an update label
			// plus the local time, 4 just completes the refresh, and 5 also dismisses the tip
			// dialog. Each of these scrolls to the top, and any other value leaves the refresh
			// state alone.
			if (msg.arg1 == 2) {
				listView.finishRefresh(activity.getString(StringRes.pull_to_refresh_update)
						+ new Date().toLocaleString());
				listView.setSelection(0);
			} else if (msg.arg1 == 4) {
				listView.onRefreshComplete();
				listView.setSelection(0);
			} else if (msg.arg1 == 5){
				activity.dismissTipDialog();
				listView.onRefreshComplete();
				listView.setSelection(0);
			}
			break;
		// Cases 1 and 2 behave the same way.
		case 1:
			listView.setTag(4);
			footerText.setText(StringRes.load_empty);
			listView.onRefreshComplete();
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			listView.setTag(4);
			footerText.setText(StringRes.load_empty);
			listView.onRefreshComplete();
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}
