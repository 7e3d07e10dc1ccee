/*
 * Applies a finished page of group items to a pull-to-refresh list in WorkPlanActivity. A what 0
 * result goes to activity.applyGroupResult, and the list tag is updated: 1 with load_more, 3 with
 * load_full, 4 with load_empty. Refresh and scroll handling then follow arg1. The progress bar is
 * hidden for every message, loadedGroup is set only when a result arrives, and what 1 or 2 shows
 * the list as empty.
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

class WorkPlanPagingHandler extends Handler {
    final WorkPlanActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;
    private final int pageSize;
    private final BaseAdapter adapter;

    WorkPlanPagingHandler(WorkPlanActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, int pageSize, BaseAdapter adapter) {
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
                // A ClassCastException from a wrong obj type is caught, leaving result null so the
                // empty path below runs.
                BjListResult result = null;
                try {
                    result = (BjListResult) msg.obj;
                } catch (Exception ex) {
                }

                if (result == null) {
                    // 无数据
                    listView.onRefreshComplete();
                    emptyText.setText(StringRes.load_empty);
                    return;
                }
                // getItems() is dereferenced directly, so a non-null result must carry a list.
                int size = result.getItems().size();

                activity.loadedGroup = true;

                if (result != null && size >= 0) {
                    activity.applyGroupResult(size, msg.obj, msg.arg1);
                    // For example, with pageSize 10 a page of 6 is final (tag 3). A full page of
                    // 10 is final only when arg2 is 1; otherwise tag 1 lets
                    // WorkPlanScrollListener2 fetch the next one. A page above 10 changes neither
                    // tag nor footer.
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
                    // Comes after the paging check, so an empty adapter overrides whatever tag was
                    // set with 4.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        emptyText.setText(StringRes.load_empty);
                    }

                    // arg1 2, 4 and 5 stop the refresh and return to the top, with 2 also adding
                    // the local time. Values such as 3 from the scroll listener skip this step.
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

                    if (1 == msg.arg1) {
                        int typeResId = msg.arg2;
                    }
                    // arg1 1 lets the activity restore the selection from groupItems instead of
                    // scrolling to the top.
                    if (1 == msg.arg1) {
                        activity.refreshListSelection(activity.groupItems, listView);
                    }

                }
                break;
            case 1:
                listView.setTag(4);
                emptyText.setText(StringRes.load_empty);
                listView.onRefreshComplete();
                break;
            // Errors get the same empty state as a result with no rows.
            case 2:
                listView.setTag(4);
                emptyText.setText(StringRes.load_empty);
                listView.onRefreshComplete();
                break;
        }
    }
}
