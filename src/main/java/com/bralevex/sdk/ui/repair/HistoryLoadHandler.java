/*
 * Applies the result of a history page request on the main thread. What 0 carries a ResourceList
 * in msg.obj; codes 1 and 2 mean no data. On success it hands the page to the activity's
 * callHandleResult, then sets the list's tag and footer text to record whether more pages can be
 * fetched, and ends the refresh animation depending on msg.arg1. HistoryScrollListener reads that
 * tag and asks for the next page only while it is 1.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.ResourceList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class HistoryLoadHandler extends Handler {

    final HistoryMakeAppointmentActivity activity;

    private final ProgressBar progressBar;

    /**
     * Its tag holds the footer state: 1 more pages available, 2 loading, 3 all loaded, 4 empty.
     */
    private final PullToRefreshListView refreshListView;
    private final TextView footerView;
    /**
     * Expected size of a full page, compared with each result's size.
     */
    private final int pageSize;
    private final BaseAdapter adapter;

    HistoryLoadHandler(HistoryMakeAppointmentActivity activity, ProgressBar progressBar, PullToRefreshListView refreshListView, TextView footerView, int i, BaseAdapter mAdapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.refreshListView = refreshListView;
        this.footerView = footerView;
        this.pageSize = i;
        this.adapter = mAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress bar is hidden for every message, whatever its code.
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                ResourceList resources = null;
                // A null obj, or one whose cast throws and is swallowed, leaves resources null and
                // takes the empty path below.
                try {
                    resources = (ResourceList) msg.obj;
                } catch (Exception ex) {
                }
                if (resources == null) {
                    refreshListView.onRefreshComplete();
                    footerView.setText(StringRes.load_empty);
                    return;
                }
                int resultSize = resources.getItems().size();
                activity.isLoading = true;
                if (resources == null || resultSize < 0) {
                    refreshListView.onRefreshComplete();
                } else {
                    activity.callHandleResult(resultSize, msg.obj, msg.arg1);
                    // With pageSize 10, seven items give tag 3 and load_full; ten items give tag 1
                    // and load_more unless arg2 is 1.
                    if (resultSize < pageSize) {
                        refreshListView.setTag(3);
                        adapter.notifyDataSetChanged();
                        footerView.setText(StringRes.load_full);
                    } else if (resultSize == pageSize) {
                        // arg2 equal to 1 marks a full-sized page as the last one, so no further
                        // load is offered.
                        if (msg.arg2 == 1) {
                            refreshListView.setTag(3);
                            adapter.notifyDataSetChanged();
                            footerView.setText(StringRes.load_full);
                        } else {
                            refreshListView.setTag(1);
                            adapter.notifyDataSetChanged();
                            footerView.setText(StringRes.load_more);
                        }
                    }
                    // Checked after the size branches, so an empty adapter overrides them with tag
                    // 4.
                    if (adapter.getCount() == 0) {
                        refreshListView.setTag(4);
                        footerView.setText(StringRes.load_empty);
                    }
                    // arg1 2 ends the refresh with a timestamped label, and 4 or 5 end it without
                    // one; each of these scrolls to the top. Any other arg1 leaves refresh and
                    // scroll position alone.
                    if (msg.arg1 == 2) {
                        refreshListView.onRefreshComplete(activity.getString(StringRes.pull_to_refresh_update) + new Date().toLocaleString());
                        refreshListView.setSelection(0);
                    } else if (msg.arg1 == 4) {
                        refreshListView.onRefreshComplete();
                        refreshListView.setSelection(0);
                    } else if (msg.arg1 == 5) {
                        refreshListView.onRefreshComplete();
                        refreshListView.setSelection(0);
                    }
                    if (1 == msg.arg1) {
                        int height = msg.arg2;
                    }
                }
                break;
            // Codes 1 and 2 both put the list in the empty state and end any refresh animation.
            case 1:
                refreshListView.setTag(4);
                footerView.setText(StringRes.load_empty);
                refreshListView.onRefreshComplete();
                break;

            case 2:
                refreshListView.setTag(4);
                footerView.setText(StringRes.load_empty);
                refreshListView.onRefreshComplete();
                break;
            default:
                break;
        }
    }
}
