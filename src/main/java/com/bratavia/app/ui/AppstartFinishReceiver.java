/*
 * Broadcast receiver that finishes its Appstart host once a com.bralevex.sdk.mainloaded broadcast
 * arrives, and ignores every other action.
 */
package com.bratavia.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AppstartFinishReceiver extends BroadcastReceiver {
    final Appstart host;

    AppstartFinishReceiver(Appstart activity) {
        host = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the literal lets a broadcast with a null action fall through without
        // an exception.
        if ("com.bralevex.sdk.mainloaded".equals(intent.getAction())) {
            host.finish();
        }
    }
}
