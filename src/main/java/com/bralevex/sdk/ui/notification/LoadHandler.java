/*
 * Main-thread handler for comment list page loads. It always hides the progress bar. For what 0,
 * it passes the result to the screen's handleMessageResult and then sets the list's tag, footer
 * text and scroll position from the number of comments returned. The tag holds the paging state
 * that ScrollListener reads: 1 allows loading more, 3 means the end was reached, 4 means nothing
 * to show. ScrollListener sets 2 while a request runs. arg1 picks the scroll and header behavior,
 * and arg2 equal to 1 marks a full page as the last.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.model.ChatListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class LoadHandler extends Handler {
	
	final ConmentListActivity activity;
	
	private final int pageSize;
	
	private final ProgressBar progressBar;
	
	private final PullToRefreshListView listView;
	
	private final TextView tipView;
	
	private final BaseAdapter adapter;
	
	LoadHandler(final ConmentListActivity activity,final ProgressBar progressBar,
			final PullToRefreshListView listView,final TextView tipView,
			int pageSize,final BaseAdapter adapter){
		super();
		this.activity = activity;
		this.progressBar = progressBar;
		this.listView = listView;
		this.tipView = tipView;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		// 隐藏加载进度条
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 1:
			// what 1 and what 2 are handled alike: the list is marked empty with tag 4 and the
			// pull-to-refresh header is reset.
			listView.setTag(4);
			tipView.setText(R.string.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			tipView.setText(R.string.load_empty);
			listView.onRefreshComplete();
			break;
		case 0:
			ChatListResult notices = null;
			try {
				// A failed cast here leaves notices null, so a payload of the wrong type is
				// treated like an empty result.
				notices = (ChatListResult) msg.obj;
			} catch (Exception e) {
				notices = null;
			}
			if (notices == null) {
				listView.onRefreshComplete();
				tipView.setText(R.string.load_empty);
			} else {
				int count = notices.getComments().size();
				activity.scrollToBottom = true;
				if (notices != null && count >= 0) {
					activity.handleMessageResult(count,msg.obj,msg.arg1);
					//如果最后一条信息，不显示加载更多
					if(count < pageSize){
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						tipView.setText(R.string.load_full);
					}else if (count == pageSize) {// 当前页如果等于每页条数，那么就允许加载更多
						if(msg.arg2 ==1){
							listView.setTag(3);
							adapter.notifyDataSetChanged();
							tipView.setText(R.string.load_full);
						}else{
							listView.setTag(1);
							adapter.notifyDataSetChanged();
							tipView.setText(R.string.load_more);
						}
					}
					// 第一页获取数据为空，显示没有数据
					if (adapter.getCount() == 0) {
						listView.setTag(4);
						tipView.setText(R.string.load_empty);
					} else if (3 == msg.arg1) {// 当前状态，向下还是向上滚动
						// For arg1 3, pageNumber 25 selects row 16, and any pageNumber below 11
						// selects row 10. All other arg1 values select pageNumber - 1.
						if(activity.pageNumber>=11){
							listView.setSelection(activity.pageNumber-9);
						}else{
							listView.setSelection(10);
						}
					} else {
						listView.setSelection(activity.pageNumber-1);
					}

					// Only arg1 2 stamps the header with the current time. Values 4 and 5 just
					// reset the header, and other values leave it as it is.
					if (msg.arg1 == 2) {// 下拉刷新操作
						listView.onRefreshComplete(activity.getString(R.string.pull_to_refresh_update) + new Date().toLocaleString());
					} else if (msg.arg1 == 4) {
						listView.onRefreshComplete();
					} else if (msg.arg1 == 5) {
						listView.onRefreshComplete();
					}
				} else {
					listView.onRefreshComplete();// 通知列表刷新完毕
				}
			}
			break;
		}
	}
}
