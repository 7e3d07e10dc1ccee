/*
 * Applies a finished page of device items to a pull-to-refresh list in WorkPlanActivity. For what
 * 0 it hands the BjListResult to activity.updateDeviceItems and stores paging state in the list
 * tag (1 with load_more, 3 with load_full, 4 with load_empty). Then it settles refresh and scroll
 * state from arg1. Every message hides the progress bar first; loadedDevice is set only when a
 * result arrives, and errors show as empty.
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

class WorkPlanLoadHandler2 extends Handler {
    final WorkPlanActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;
    private final int pageSize;
    private final BaseAdapter adapter;

    WorkPlanLoadHandler2(WorkPlanActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                // A cast failure is swallowed and leaves result null, so a wrong object type is
                // handled like a missing result.
                BjListResult result = null;
                try {
                    result = (BjListResult) msg.obj;
                } catch (Exception ex) {
                }

                // Without a result the spinner stops and the empty text shows, but the tag keeps
                // its old value.
                if (result == null) {
                    listView.onRefreshComplete();
                    emptyText.setText(StringRes.load_empty);
                    return;
                }

                int size = result.getItems().size();

                activity.loadedDevice = true;

                if (result != null && size >= 0) {
                    activity.updateDeviceItems(size, msg.obj, msg.arg1);
                    // With pageSize 10, for example, 6 items mark the end (tag 3). Exactly 10 mark
                    // the end only when arg2 is 1; otherwise tag 1 lets the next scroll load more.
                    // More than 10 leaves the tag and footer untouched.
                    if (size < pageSize) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        emptyText.setText(StringRes.load_full);
                    } else if (size == pageSize) {
                        if (msg.arg2 == 1) {
                            listView.setTag(3);
                            adapter.notifyDataSetChanged();
                            emptyText.setText(StringRes.load_full);
                        } else {
                            listView.setTag(1);
                            adapter.notifyDataSetChanged();
                            emptyText.setText(StringRes.load_more);
                        }
                    }
                    // Checked after the tag is written, so an empty adapter always ends at tag 4.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        emptyText.setText(StringRes.load_empty);
                    }

                    // arg1 2, 4 and 5 each stop the refresh and jump to the top; only 2 adds the
                    // update line with the local time.
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(activity.getString(StringRes.pull_to_refresh_update) + new Date().toLocaleString());
                        listView.setSelection(0);
                    } else if (msg.arg1 == 4) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    } else if (msg.arg1 == 5) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    }

                    // arg1 1 skips the refresh step and instead lets the activity restore the
                    // selection from deviceItems.
                    if (1 == msg.arg1) {
                        activity.refreshListSelection(activity.deviceItems, listView);
                    }
                } else {
                    listView.onRefreshComplete();
                }
                break;
            // what 1 and 2 are treated alike: tag 4, empty text, refresh stopped.
            case 1:
                listView.setTag(4);
                emptyText.setText(StringRes.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                emptyText.setText(StringRes.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
