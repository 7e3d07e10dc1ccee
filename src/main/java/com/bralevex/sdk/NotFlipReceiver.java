/*
 * On the NotFlipAll broadcast, hands the start activity to SessionManager.onNotFlipAll; it is
 * registered from onCreate until onDestroy.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NotFlipReceiver extends BroadcastReceiver {
    AppStartActivity parent;

    NotFlipReceiver(AppStartActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("NotFlipAll")) {
            SessionManager.getInstance().onNotFlipAll(parent);
        }
    }
}
