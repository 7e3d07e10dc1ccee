/*
 * Applies a finished load of the created work-plan list on the UI thread. For message code 0 the
 * BjListResult's item count is passed to the activity's updateWorkItems and then compared with
 * pageSize. That comparison sets the list tag (1 more to load, 3 all loaded, 4 empty) and the
 * footer text, which WorkPlanScrollListener reads before paging. arg1 decides how the refresh ends
 * and arg2 equal to 1 marks a full page as final. Codes 1 and 2 mark the list empty.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.BjListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class WorkPlanLoadHandler extends Handler {
	final WorkPlanActivity activity;

	WorkPlanLoadHandler(WorkPlanActivity a,
			ProgressBar progressBar, PullToRefreshListView listView,
			TextView footerText, int pageSize, BaseAdapter adapter) {
		this.activity = a;
		this.progressBar = progressBar;
		this.listView = listView;
		this.footerText = footerText;
		this.pageSize = pageSize;
		this.adapter = adapter;
	}

	private final ProgressBar progressBar;
	private final PullToRefreshListView listView;
	private final TextView footerText;
	/**
	 * Page length the item count is compared with; fewer items mean the list is complete.
	 */
	private final int pageSize;
	private final BaseAdapter adapter;

	@Override
	public void handleMessage(Message msg) {
		// Hidden first, whatever the message code.
		progressBar.setVisibility(View.GONE);
		switch (msg.what) {
		case 0: {

			BjListResult result = null;
			try {
				// A failed cast is swallowed, leaving result null for the empty branch below.
				result = (BjListResult) msg.obj;

			} catch (Exception ex) {
			}

			if (result == null) {
				listView.onRefreshComplete();
				footerText.setText(StringRes.load_empty);
			} else {
				int num = result.getItems().size();

				// loadedWork is set for any non-null result, even before the items are applied.
				WorkPlanLoadHandler.this.activity.loadedWork = true;

				if (result == null || num < 0) {
					listView.onRefreshComplete();
				} else {
					// updateWorkItems receives the count, the raw result object and arg1.
					WorkPlanLoadHandler.this.activity.updateWorkItems(num, msg.obj, msg.arg1);

					// With pageSize 7, a 3-item page sets tag 3; 7 items set tag 1, or tag 3 when
					// arg2 is 1; a larger count leaves tag and footer as they were.
					if (num < pageSize) {
						// 返回信息小于请求信息，说明当前数据已全部获取完毕
						listView.setTag(3);
						adapter.notifyDataSetChanged();
						footerText.setText(StringRes.load_full);
					} else if (num == pageSize) {
						// 返回条数和查询条数相等，说明可能还有数据
						if (msg.arg2 == 1) {
							listView.setTag(3);
							adapter.notifyDataSetChanged();
							footerText.setText(StringRes.load_full);
						} else {
							listView.setTag(1);
							adapter.notifyDataSetChanged();
							footerText.setText(StringRes.load_more);
						}
					}

					// 如果返回为0，说明查询不到数据，设置列表不可展开
					if (adapter.getCount() == 0) {
						// Checked last among the tag updates, so an empty adapter overrides tag 1
						// or 3 with 4.
						listView.setTag(4);
						footerText.setText(StringRes.load_empty);
					}

					// Code 2 adds the refresh time to the header, codes 4 and 5 only close the
					// refresh, and each of the three scrolls back to the first row.
					if (msg.arg1 == 2) {
						// 下拉刷新，刷新时间并折叠列表
						listView.onRefreshCompleteWithTime(WorkPlanLoadHandler.this.activity
								.getString(StringRes.pull_to_refresh_update)
								+ new Date().toLocaleString());
						listView.setSelection(0);
					} else if (msg.arg1 == 4) {
						// 刷新完毕恢复默认页
						listView.onRefreshComplete();
						listView.setSelection(0);
					} else if (msg.arg1 == 5) {
						// 刷新完毕恢复默认页
						listView.onRefreshComplete();
						listView.setSelection(0);
					}
				}
			}

			break;
		}
		// Codes 1 and 2 both set tag 4, show the empty footer and close any refresh.
		case 1:

			listView.setTag(4);
			footerText.setText(StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		case 2:
			listView.setTag(4);
			footerText.setText(StringRes.load_empty);
			listView.onRefreshComplete();
			break;
		}
	}

}
