package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.model.ContactList;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.Date;

/**
 * Puts a loaded page of companies into the list. The list's tag tells the scroll listener what to
 * do next: 1 more to load, 3 all loaded, 4 empty or failed.
 */
class CompanyLoadHandler extends Handler {

    final SelectCompanyActivity activity;
    private final ProgressBar progressBar;
    private final int pageSize;
    private final PullToRefreshListView listView;
    private final BaseAdapter adapter;
    private final TextView statusText;

    CompanyLoadHandler(SelectCompanyActivity activity, ProgressBar progressBar, int pageSize, PullToRefreshListView listView, BaseAdapter adapter, TextView statusText) {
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
        if (msg.what != 0) {
            listView.setTag(4);
            statusText.setText(ResourceIds.StringRes.load_empty);
            listView.onRefreshComplete();
            activity.showMessage("网络状况不好，请稍后再试!");
            return;
        }
        int size = ((ContactList) msg.obj).getContacts().size();
        activity.handleResult(size, msg.obj, msg.arg1);
        // A short page ends the paging; a full one keeps it going unless it was the last page.
        if (size < pageSize || msg.arg2 == 1) {
            listView.setTag(3);
            statusText.setText(ResourceIds.StringRes.load_full);
        } else {
            listView.setTag(1);
            statusText.setText(ResourceIds.StringRes.load_more);
        }
        adapter.notifyDataSetChanged();
        if (adapter.getCount() == 0) {
            listView.setTag(4);
            statusText.setText(ResourceIds.StringRes.load_empty);
        }
        if (msg.arg1 == 2) {
            listView.onRefreshComplete(activity.getString(ResourceIds.StringRes.pull_to_refresh_update)
                    + new Date().toLocaleString());
            listView.setSelection(0);
        } else if (msg.arg1 == 4) {
            listView.onRefreshComplete();
            listView.setSelection(0);
        }
    }
}
