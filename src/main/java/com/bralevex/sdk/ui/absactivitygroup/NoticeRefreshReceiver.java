/*
 * Forwards the notice refresh action to the group's refreshNoticeBadge; an intent with any other
 * action does nothing.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NoticeRefreshReceiver extends BroadcastReceiver {
    final AbsActivityGroup activityGroup;

    NoticeRefreshReceiver(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.refresh.notice".equals(intent.getAction())) {
            activityGroup.refreshNoticeBadge();
        }
    }
}
