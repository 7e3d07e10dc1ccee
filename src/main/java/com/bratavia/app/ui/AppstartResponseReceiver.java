/*
 * Broadcast receiver that passes the whole intent to host.handleIntent when its action is
 * bccsclient.action.RESPONSE; any other action, or a null one, is dropped.
 */
package com.bratavia.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AppstartResponseReceiver extends BroadcastReceiver {
    final Appstart host;

    AppstartResponseReceiver(Appstart activity) {
        host = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("bccsclient.action.RESPONSE".equals(action)) {
            host.handleIntent(intent);
        }
    }
}
