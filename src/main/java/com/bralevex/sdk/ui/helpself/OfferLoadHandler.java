/*
 * Applies a loaded page of list items to the list screen. It hides the spinner, passes the count,
 * raw result and arg1 to the activity's handleResult, then sets listView's tag, the state
 * OfferScrollListener checks before loading more: 1 means more may follow, 3 means full, 4 means
 * empty or failed. Lastly arg1 chooses how the pull-to-refresh is closed.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.DetailList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

/**
 * 加载列表数据的回调。
 *
 */
class OfferLoadHandler extends Handler {

    final OfferActivity activity;
    private final ProgressBar progressBar;
    private final int pageSize;
    private final PullToRefreshListView listView;
    private final BaseAdapter adapter;
    private final TextView statusText;

    OfferLoadHandler(OfferActivity activity, ProgressBar progressBar, int pageSize, PullToRefreshListView listView, BaseAdapter adapter, TextView statusText) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.pageSize = pageSize;
        this.listView = listView;
        this.adapter = adapter;
        this.statusText = statusText;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                DetailList detailList = (DetailList) msg.obj;
                // A null list returns before any view update.
                int totalSize = detailList == null ? 0 : detailList.getItems().size();
                if (detailList == null || totalSize < 0)
                    return;
                activity.handleResult(totalSize, msg.obj, msg.arg1);
                // listview数据处理
                if (totalSize < pageSize) {
                    Logger2.logInfo("111", String.valueOf(totalSize));
                    listView.setTag(3);
                    adapter.notifyDataSetChanged();
                    statusText.setText(ResourceIds.StringRes.load_full);
                } else if (totalSize == pageSize) {
                    if (msg.arg2 == 1) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        statusText.setText(ResourceIds.StringRes.load_full);
                    } else {
                        Logger2.logInfo("2222", String.valueOf("222"));
                        listView.setTag(1);
                        adapter.notifyDataSetChanged();
                        statusText.setText(ResourceIds.StringRes.load_more);
                    }
                }
                // Run after the branches so an empty adapter overrides them with tag 4.
                if (adapter.getCount() == 0) {
                    listView.setTag(4);
                    statusText.setText(ResourceIds.StringRes.load_empty);
                }
                // arg1 2 closes the refresh with the update label and the local time, 4 closes it
                // plainly, 5 also hides progress; each scrolls to the top, and other values leave
                // it open.
                if (msg.arg1 == 2) {
                    listView.onRefreshComplete(activity
                            .getString(ResourceIds.StringRes.pull_to_refresh_update)
                            + new Date().toLocaleString());
                    listView.setSelection(0);
                } else if (msg.arg1 == 4) {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                } else if (msg.arg1 == 5) {
                    activity.hideProgress();
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                }
                break;
            // Codes 1 and 2 both count as a network failure: tag 4, empty label, refresh closed,
            // message shown.
            case 1:
                listView.setTag(4);
                statusText.setText(ResourceIds.StringRes.load_empty);
                listView.onRefreshComplete();
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
            case 2:
                listView.setTag(4);
                statusText.setText(ResourceIds.StringRes.load_empty);
                listView.onRefreshComplete();
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
        }
    }
}
