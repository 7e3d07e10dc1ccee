/*
 * Clears the notification activity's exitPending flag whenever any message arrives, whatever the
 * message holds.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

class RefreshFlagHandler extends Handler {
    final NotifationActivity activity;

    RefreshFlagHandler(NotifationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.exitPending = false;
    }
}
