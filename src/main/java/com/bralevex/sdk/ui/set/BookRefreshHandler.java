/*
 * Applies a not-paid book-list load result to the list UI. A what of 0 passes the page to
 * activity.updateNotPay, then sets the list tag state and footer text: 1 for more pages, 3 for all
 * loaded and 4 for empty. It then closes any pull-to-refresh according to arg1. BookScrollListener
 * reads tag 1 on notPayList to fetch the next page when the footer is reached. A what of 1 or 2
 * resets to the empty state without any message to the user.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.BookListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class BookRefreshHandler extends Handler {

	BookRefreshHandler(BookOnlineActivity ctx, int pageSize,ProgressBar progressBar,
			PullToRefreshListView listView, BaseAdapter adapter,
			TextView emptyText) {
		this.activity = ctx;
		this.pageSize = pageSize;
		this.progressBar =progressBar;
		this.listView = listView;
		this.adapter = adapter;
		this.emptyText = emptyText;
	}

	final BookOnlineActivity activity;
	private final int pageSize;
	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final BaseAdapter adapter;
	private final TextView emptyText;

	@Override
	public void handleMessage(Message msg) {
		int count = 0;
		Logger2.logInfo("getLvHandler msg.what", String.valueOf(msg.what));
		Logger2.logInfo("getLvHandler pageSize", String.valueOf(pageSize));
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		// 加载成功
		case 0:
			BookListResult result = (BookListResult) msg.obj;
			// count is -1 only when the whole result is null; otherwise it is the size of the
			// returned book list.
			count = result == null ? -1 : result.getBookList().size();	
			// The flag is set before the early return, so a null result still counts as a finished
			// fetch.
			activity.notPayFetching = true;
			if (result == null || count < 0) {
				listView.completeRefresh();
				return;
			}

			activity.updateNotPay(count, msg.obj, msg.arg1);
			// With a pageSize of 10, a page of 4 books sets state 3, so scrolling to the footer
			// will no longer request more.
			if (count < pageSize) { // Page not full

				Logger2.logInfo("111", String.valueOf("1111"));
				listView.setTag(3);
				adapter.notifyDataSetChanged();
				emptyText.setText(R.string.load_full);
			} else if (count == pageSize) { // Page full
				// A full page with arg2 == 1 is still treated as the last page; otherwise state 1
				// keeps paging enabled.
				if (msg.arg2 == 1) {
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					emptyText.setText(R.string.load_full);
				} else {
					Logger2.logInfo("2222", String.valueOf("222"));
					listView.setTag(1);
					adapter.notifyDataSetChanged();
					emptyText.setText(R.string.load_more);
				}

			}

			// This check runs last, so an adapter with no rows ends in state 4 whatever the page
			// count was.
			if (adapter.getCount() == 0) {
				listView.setTag(4);
				emptyText.setText(R.string.load_empty);
			}

			// arg1 2 writes the refresh time into the header, while 4 and 5 only close it; each
			// case scrolls back to the top.
			if (msg.arg1 == 2) {
				listView.onRefreshComplete(activity
						.getString(R.string.pull_to_refresh_update)
						+ new Date().toLocaleString());
				listView.setSelection(0);
			} else if (msg.arg1 == 4) {
				listView.completeRefresh();
				listView.setSelection(0);
			} else if (msg.arg1 == 5) {
				listView.completeRefresh();
				listView.setSelection(0);
			}

			break;

		// 加载失败
		case 1:
			listView.setTag(4);
			emptyText.setText(R.string.load_empty);
			listView.completeRefresh();
			
			break;
		case 2:
			listView.setTag(4);
			emptyText.setText(R.string.load_empty);
			listView.completeRefresh();
			
			break;
		}
	}

}
