/*
 * Calls the activity's refreshData for every message it receives; the what value changes nothing.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {

    final ShowPlanDetailActivity activity;

    RefreshHandler(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.refreshData();
        switch (msg.what) {
            default:
                return;
        }
    }
}
