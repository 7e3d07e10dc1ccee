/*
 * Applies a finished page load to the detail list on the UI thread. For what 0 it passes the
 * ListResult3 to activity.applyItems. It then records paging state in the list tag (1 with
 * load_more, 3 with load_full, 4 with load_empty) and restores the scroll position. Every message
 * hides the progress bar first, and activity.loaded is set only when a result arrives.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.common.ListResult3;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class WorkPlanDetailListHandler extends Handler {
    final WorkPlanDetailActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;
    private final int pageSize;
    private final BaseAdapter adapter;

    WorkPlanDetailListHandler(WorkPlanDetailActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, int pageSize, BaseAdapter adapter) {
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
                // A wrong object type throws ClassCastException, which is caught, so it falls into
                // the null branch below like a missing result.
                ListResult3 result = null;
                try {
                    result = (ListResult3) msg.obj;
                } catch (Exception ex) {
                }

                // With no result the spinner stops and the empty text shows, while the tag and
                // activity.loaded stay unchanged.
                if (result == null) {
                    listView.onRefreshComplete();
                    emptyText.setText(StringRes.load_empty);
                    return;
                }

                int size = result.getItems().size();

                activity.loaded = true;
                if (result != null && size >= 0) {
                    activity.applyItems(size, msg.obj, msg.arg1);
                    // For example, with pageSize 10 a page of 6 is the last page (tag 3). A page
                    // of exactly 10 counts as last only when arg2 is 1; otherwise tag 1 asks for
                    // more. A page larger than pageSize leaves the tag and footer as they were.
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
                    // This runs after the tag is set, so an empty adapter overrides it with tag 4.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        emptyText.setText(StringRes.load_empty);
                    } else if (3 == msg.arg1) {
                        if (activity.currentPosition >= 11) {
                            listView.setSelection(activity.currentPosition - 9);
                        } else {
                            listView.setSelection(10);
                        }
                    } else {
                        listView.setSelection(activity.currentPosition - 1);
                    }
                    // arg1 2 ends pull-to-refresh with an update line carrying the local time. 4
                    // and 5 end it plainly, and other values leave the refresh state alone.
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(activity.getString(StringRes.pull_to_refresh_update) + new Date().toLocaleString());
                    } else if (msg.arg1 == 4) {
                        listView.onRefreshComplete();
                    } else if (msg.arg1 == 5) {
                        listView.onRefreshComplete();

                    }
                } else {
                    listView.onRefreshComplete();
                }
                break;
            // Error results (what 1 or 2) are shown the same way as an empty list.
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
