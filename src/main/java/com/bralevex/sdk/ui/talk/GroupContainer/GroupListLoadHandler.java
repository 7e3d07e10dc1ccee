/*
 * Applies the outcome of a group-list page request to MyRelationShipGroupActivity's
 * pull-to-refresh list. A what of 0 carries an ItemListResult whose rows go to applyGroupData.
 * After that, the list tag and footer text record the paging state: tag 1 means more pages, 3
 * means all loaded and 4 means empty, and GroupListScrollListener reads tag 1 to start the next
 * page. msg.arg1 tells which kind of load ended, and msg.arg2 set to 1 marks a full page as the
 * last. What values 1 and 2 are shown as an empty list.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

class GroupListLoadHandler extends Handler {

    final MyRelationShipGroupActivity activity;
    private final ProgressBar progressBar;
    private final TextView footerText;
    private final BaseAdapter adapter;
    private final int pageSize;
    private final PullToRefreshListView listView;

    GroupListLoadHandler(MyRelationShipGroupActivity activity,
                         ProgressBar progressBar, PullToRefreshListView listView, TextView footerText,
                         int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.footerText = footerText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The footer progress bar is hidden for every message.
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                // A payload that is not an ItemListResult throws ClassCastException, which is
                // swallowed, so e stays null and the empty path below runs.
                ItemListResult e = null;
                try {
                    e = (ItemListResult) msg.obj;
                } catch (Exception e1) {
                }
                if (e == null) {
                    listView.onRefreshComplete();
                    footerText.setText(ResourceIds.StringRes.load_empty);
                    return;
                }
                int count = e.getItems().size();
                // isLoading is set on every non-null payload, before applyGroupData runs.
                activity.isLoading = true;
                if (e == null || count < 0) {
                    listView.onRefreshComplete();
                } else {
                    activity.applyGroupData(count, msg.obj, msg.arg1);
                    // With pageSize 10, 7 rows mean the last page (tag 3, load_full). Exactly 10
                    // rows mean more may follow (tag 1, load_more), unless arg2 is 1.
                    if (count < pageSize) {
                        listView.setTag(3);
                        adapter.notifyDataSetChanged();
                        footerText.setText(ResourceIds.StringRes.load_full);
                    } else if (count == pageSize) {
                        if (msg.arg2 == 1) {
                            listView.setTag(3);
                            adapter.notifyDataSetChanged();
                            footerText.setText(ResourceIds.StringRes.load_full);
                        } else {
                            listView.setTag(1);
                            adapter.notifyDataSetChanged();
                            footerText.setText(ResourceIds.StringRes.load_more);
                        }
                    }
                    // This is checked after the paging tag, so an adapter with no rows always ends
                    // in tag 4 with the empty text, overriding tag 1 or 3.
                    if (adapter.getCount() == 0) {
                        listView.setTag(4);
                        footerText.setText(ResourceIds.StringRes.load_empty);
                    }
                    // For arg1 values 2, 4 and 5, the pull-to-refresh animation ends and the list
                    // scrolls to the top, and arg1 2 also stamps the refresh label with the local
                    // time. Other arg1 values leave the refresh state as it is.
                    if (msg.arg1 == 2) {
                        listView.onRefreshComplete(activity.getString(ResourceIds.StringRes.pull_to_refresh_update) + new Date().toLocaleString());
                        listView.setSelection(0);
                    } else if (msg.arg1 == 4) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    } else if (msg.arg1 == 5) {
                        listView.onRefreshComplete();
                        listView.setSelection(0);
                    }
                }
                break;
            // Cases 1 and 2 both reset the list to the empty state and end any running refresh.
            case 1:
                listView.setTag(4);
                footerText.setText(ResourceIds.StringRes.load_empty);
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                footerText.setText(ResourceIds.StringRes.load_empty);
                listView.onRefreshComplete();
                break;
            default:
                break;
        }

    }
}
