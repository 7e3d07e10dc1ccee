/*
 * Main-thread handler that applies the result of a member page request to the child group list.
 * For what 0 it takes an ItemListResult from msg.obj and passes it to the activity's applyResult.
 * It then sets the list view's tag and the footer text: tag 3 with load_full when there are no
 * more pages, tag 1 with load_more when another page may follow, and tag 4 with load_empty when
 * the adapter is empty. arg1 carries the request kind, which decides how the pull-to-refresh
 * header closes. GroupScrollListener reads the tag back and loads another page only when it is 1.
 */
package com.bralevex.sdk.ui.notification;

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

class GroupLoadHandler extends Handler {
    final RecommendChildGroupActivity activity;
    private final ProgressBar progressBar;
    private final PullToRefreshListView listView;
    private final TextView emptyText;
    private final int pageSize;
    private final BaseAdapter adapter;

    GroupLoadHandler(RecommendChildGroupActivity activity, ProgressBar progressBar, PullToRefreshListView listView, TextView emptyText, int pageSize, BaseAdapter adapter) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyText = emptyText;
        this.pageSize = pageSize;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress bar is hidden for every message, whether it reports success or failure.
        progressBar.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                // 服务器上取到数据成功
                ItemListResult result = null;
                try {
                    // An object of the wrong type is caught here and leaves result null, which is
                    // then handled as an empty load.
                    result = (ItemListResult) msg.obj;
                } catch (Exception e) {
                }
                if (result == null) {
                    listView.onRefreshComplete();
                    emptyText
                            .setText(ResourceIds.StringRes.load_empty);
                    return;
                }
                // getItems() must be non-null, and size is the item count of this page.
                int size = result.getItems().size();
                // loaded2 is set only once a non-null result has arrived.
                activity.loaded2 = true;
                if (result == null || size < 0) {
                    listView.onRefreshComplete();
                    return;
                }
                // The raw msg.obj and the request kind go to applyResult before the tag is chosen
                // and before adapter.getCount() is checked below.
                activity.applyResult(size, msg.obj, msg.arg1);

                // Fewer items than pageSize means this is the last page. For example, with
                // pageSize 10, a page of 7 sets tag 3 and load_full.
                if (size < pageSize) {
                    listView.setTag(3);
                    adapter.notifyDataSetChanged();

                    emptyText
                            .setText(ResourceIds.StringRes.load_full);
                } else {
                    // A page larger than pageSize matches neither branch and leaves the tag and
                    // footer text unchanged.
                    if (size == pageSize) {
                        // On an exactly full page, arg2 equal to 1 is still treated as the end.
                        // Otherwise tag 1 lets the scroll listener request the next page.
                        if (msg.arg2 == 1) {
                            listView.setTag(3);
                            adapter.notifyDataSetChanged();
                            emptyText
                                    .setText(ResourceIds.StringRes.load_full);
                        } else {
                            listView.setTag(1);
                            adapter.notifyDataSetChanged();
                            emptyText
                                    .setText(ResourceIds.StringRes.load_more);
                        }
                    }
                }
                // An empty adapter overrides any earlier tag with 4, whatever the page size.
                if (adapter.getCount() == 0) {
                    // 表明没有数据
                    listView.setTag(4);
                    emptyText
                            .setText(ResourceIds.StringRes.load_empty);
                }

                // arg1 2 is the pull-to-refresh request from GroupRefreshListener, and it shows
                // the update time in the header. arg1 4 and 5 close the header without a time. All
                // three scroll to the top; other kinds, such as 3 for the next page, keep the
                // current position.
                if (msg.arg1 == 2) {
                    // 刷新成功
                    listView.onRefreshComplete(new StringBuilder(
                            activity.getString(ResourceIds.StringRes.pull_to_refresh_update))
                            .append(new Date().toLocaleString()).toString());
                    listView.setSelection(0);
                } else if (msg.arg1 == 4) {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                } else if (msg.arg1 == 5) {
                    listView.onRefreshComplete();
                    listView.setSelection(0);
                }
                if (1 == msg.arg1) {
                    int poistion = msg.arg2;
                }
                break;
            // what 1 and 2 both mark the list as empty and close the refresh header. Any other
            // what value only hides the progress bar.
            case 1:
                listView.setTag(4);
                emptyText.setText(ResourceIds.StringRes.load_empty);
                // 关闭刷新头
                listView.onRefreshComplete();
                break;
            case 2:
                listView.setTag(4);
                emptyText.setText(ResourceIds.StringRes.load_empty);
                // 关闭刷新头
                listView.onRefreshComplete();
                break;
        }
    }
}
