/*
 * Broadcast receiver that, on the NotFlipAll action, removes its Appstart host through the
 * SessionManager singleton.
 */
package com.bratavia.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.SessionManager;

class AppstartFlipReceiver extends BroadcastReceiver {
    final Appstart host;

    AppstartFlipReceiver(Appstart activity) {
        host = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("NotFlipAll")) {
            // The host is not finished here; it is only passed to removeActivity.
            SessionManager.getInstance().removeActivity(host);
        }
    }
}
