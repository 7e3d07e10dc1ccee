/*
 * Forwards the talk refresh action to the group's refreshTalkBadge; an intent with any other
 * action is ignored.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TalkRefreshReceiver extends BroadcastReceiver {
    final AbsActivityGroup activityGroup;

    TalkRefreshReceiver(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.refresh.talk".equals(intent.getAction())) {
            activityGroup.refreshTalkBadge();
        }
    }
}
