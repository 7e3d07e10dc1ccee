/*
 * Applies list-load results to a pull-to-refresh list on the UI thread. what 0 carries a
 * ListResult3 page in obj, which is passed with arg1 to the activity's onLoaded before the list
 * tag and footer text are set; what 1 and 2 mark the list empty. Tag 1 means more can load, 3 no
 * more pages and 4 empty; ListScrollListener loads more only at tag 1 and sets 2 while loading.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ListResult3;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class ListLoadHandler2 extends Handler {
    final ShowPlanDetailActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;
    private final int pageSize;
    private final BaseAdapter adapter;

    ListLoadHandler2(ShowPlanDetailActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress bar is hidden for every message, whatever its outcome.
        this.progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                ListResult3 ms = null;

                try {
                    // An obj of another type makes the cast fail, which leaves ms null and is
                    // handled like a missing result.
                    ms = (ListResult3) msg.obj;
                } catch (Exception e) {

                }

                if (ms == null) {

                    this.listView.onRefreshComplete();
                    this.emptyText.setText(ResourceIds.StringRes.load_empty);
                    break;
                }

                int len = ms.getItems().size();

                activity.isLoading = true;
                if (ms != null && len >= 0) {
                    activity.onLoaded(len, msg.obj, msg.arg1);

                    // A short page marks the list full; a full page marks it full only when arg2
                    // is 1, otherwise more can be loaded. A page larger than pageSize leaves the
                    // tag unchanged.
                    if (len < this.pageSize) {
                        this.listView.setTag(Integer.valueOf(3));
                        this.adapter.notifyDataSetChanged();
                        this.emptyText.setText(ResourceIds.StringRes.load_full);
                    } else if (len == this.pageSize) {
                        if (msg.arg2 == 1) {
                            this.listView.setTag(Integer.valueOf(3));
                            this.adapter.notifyDataSetChanged();
                            this.emptyText.setText(ResourceIds.StringRes.load_full);
                        } else {
                            this.listView.setTag(Integer.valueOf(1));
                            this.adapter.notifyDataSetChanged();
                            this.emptyText.setText(ResourceIds.StringRes.load_more);
                        }
                    }

                    // An adapter with no rows overrides the tag set above and shows the empty
                    // text.
                    if (this.adapter.getCount() == 0) {
                        this.listView.setTag(4);
                        this.emptyText.setText(ResourceIds.StringRes.load_empty);
                    } else if (3 == msg.arg1) {
                        // For arg1 3, pageIndex 20 selects row 11, and any pageIndex below 11
                        // selects row 10; other modes select pageIndex - 1.
                        if (activity.pageIndex >= 11) {
                            this.listView.setSelection(activity.pageIndex - 9);
                        } else {
                            this.listView.setSelection(10);
                        }
                    } else {
                        this.listView.setSelection(activity.pageIndex - 1);
                    }

                    if (msg.arg1 == 2) {
                        // Only arg1 2 stamps the refresh header with the update text and the
                        // current local time.
                        this.listView.onRefreshComplete(activity.getString(ResourceIds.StringRes.pull_to_refresh_update) + (new Date()).toLocaleString());
                    } else if (msg.arg1 == 4) {
                        this.listView.onRefreshComplete();
                    } else if (msg.arg1 == 5) {
                        this.listView.onRefreshComplete();
                    }
                    break;
                }

                this.listView.onRefreshComplete();

                break;
            case 1:
                this.listView.setTag(Integer.valueOf(4));
                this.emptyText.setText(ResourceIds.StringRes.load_empty);
                this.listView.onRefreshComplete();
                break;
            case 2:
                this.listView.setTag(Integer.valueOf(4));
                this.emptyText.setText(ResourceIds.StringRes.load_empty);
                this.listView.onRefreshComplete();
        }

    }
}
