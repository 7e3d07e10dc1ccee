/*
 * Applies a page-request result to IllegalParkingListActivity's pull-to-refresh list. what 0
 * carries a DetailList in obj and a mode in arg1; the handler passes the list to
 * host.handleResult, then sets the list's tag and footer text from how many items came back. what
 * 1 and 2 show the empty state and a network toast, and what 3 does nothing. The tag values 1
 * (more to load), 3 (all loaded) and 4 (empty) are what ParkingListScrollListener checks before it
 * asks for the next page.
 */
package com.bratavia.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.model.DetailList;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bratavia.app.R;

import java.util.Date;

class ParkingListHandler extends Handler {
    final IllegalParkingListActivity host;
    private final ProgressBar progressBar;
    private final int pageSize;
    private final PullToRefreshListView listView;
    private final BaseAdapter adapter;
    private final TextView footer;

    ParkingListHandler(IllegalParkingListActivity activity, ProgressBar progressBar, int pageSize, PullToRefreshListView listView, BaseAdapter adapter, TextView footer) {
        host = activity;
        this.progressBar = progressBar;
        this.pageSize = pageSize;
        this.listView = listView;
        this.adapter = adapter;
        this.footer = footer;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress bar is hidden first, for every message, including what 3.
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                DetailList dl = (DetailList) msg.obj;
                // A null list maps to -1, so the check below skips all handling for it.
                int listSize = dl == null ? -1 : dl.getItems().size();
                if (dl != null && listSize >= 0) {
                    host.handleResult(listSize, msg.obj, msg.arg1);
                    //更新listview状态
                    if (listSize < pageSize) {//当返回结果小于请求数时，表明已加载全部
                        listView.setTag(Integer.valueOf(3));
                        adapter.notifyDataSetChanged();
                        footer.setText(R.string.load_full);
                    } else if (listSize == pageSize) {//当返回结果等于请求数，表明还未加载全部
                        if (msg.arg2 == 1) {
                            listView.setTag(Integer.valueOf(3));
                            adapter.notifyDataSetChanged();
                            footer.setText(R.string.load_full);
                        } else {
                            // 改变listview加载状态
                            listView.setTag(Integer.valueOf(1));
                            // 更新listview更新UI
                            adapter.notifyDataSetChanged();
                            footer.setText(R.string.load_more);
                        }
                    }
                    // This runs after handleResult, so it checks the adapter's total rows; a count
                    // of 0 overrides tag 3 or 1 with the empty state 4.
                    if (adapter.getCount() == 0) {//当总结果数为0时候，表明未找到任何匹配数据
                        listView.setTag(Integer.valueOf(4));
                        footer.setText(R.string.load_empty);
                    }
                    // 下拉刷新的处理
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(host.getString(R.string.pull_to_refresh_update)
                                + new Date().toLocaleString());
                        listView.setSelection(0);
                    } else if (msg.arg1 == 4) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    } else if (msg.arg1 == 5) {

                        host.hideProgress();

                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    }
                }
                break;
            // Codes 1 and 2 are handled the same way: empty state, refresh ended, toast shown.
            case 1:
                listView.setTag(Integer.valueOf(4));
                footer.setText(R.string.load_empty);
                listView.onRefreshComplete();
                host.showToast("网络状况不好，请稍后再试!");
                break;
            case 2:
                listView.setTag(Integer.valueOf(4));
                footer.setText(R.string.load_empty);
                listView.onRefreshComplete();
                host.showToast("网络状况不好，请稍后再试!");
                break;
            case 3:
                break;
        }
    }
}
