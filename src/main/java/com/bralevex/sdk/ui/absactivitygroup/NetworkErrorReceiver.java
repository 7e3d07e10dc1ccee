/*
 * Shows a short network warning toast on the group activity when a broadcast with the network
 * error action arrives; other actions are ignored.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class NetworkErrorReceiver extends BroadcastReceiver {
    final AbsActivityGroup activity;

    NetworkErrorReceiver(AbsActivityGroup activityGroup) {
        this.activity = activityGroup;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.network.error".equals(intent.getAction())) {
            Toast.makeText(activity, "您的网络不通，请检查网络状况！", Toast.LENGTH_SHORT).show();
        }
    }
}
