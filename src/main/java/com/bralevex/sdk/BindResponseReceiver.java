/*
 * Forwards Baidu push bind responses, the bccsclient.action.RESPONSE broadcast, to
 * AppStartActivity.handleIntent; any other action is ignored.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BindResponseReceiver extends BroadcastReceiver {
    AppStartActivity parent;

    BindResponseReceiver(AppStartActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("bccsclient.action.RESPONSE".equals(intent.getAction()))
            parent.handleIntent(intent);
    }
}
