/*
 * Applies the result of a data load to BindBusinessDataActivity. Message what 0 with arg1 1
 * carries a List that replaces the activity's data list, and any other message marks the load as
 * empty. Every path ends by hiding the loading progress.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.ResourceIds.StringRes;

import java.util.List;

class BindDataHandler extends Handler {
    final BindBusinessDataActivity activity;

    BindDataHandler(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                if (message.arg1 == 1) {
                    List list = (List) message.obj;
                    if (list.size() > 0)
                        activity.loadMoreText.setText(StringRes.load_full);
                    else
                        activity.loadMoreText.setText(StringRes.load_empty);
                    // Clearing first makes the result replace the shown rows rather than being
                    // appended to them.
                    activity.dataList.clear();
                    activity.dataList.addAll(list);
                    activity.listAdapter.notifyDataSetChanged();
                    activity.listView.setSelection(0);
                    // Each branch calls onRefreshComplete, on success, failure and unknown
                    // messages alike.
                    activity.listView.onRefreshComplete();
                } else {
                    activity.loadMoreText.setText(StringRes.load_empty);
                    activity.listView.onRefreshComplete();
                }
                break;

            default:
                activity.loadMoreText.setText(StringRes.load_empty);
                activity.listView.onRefreshComplete();
                break;
        }
        activity.loadingProgress.setVisibility(View.GONE);
    }
}
