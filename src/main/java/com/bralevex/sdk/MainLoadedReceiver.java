/*
 * Finishes the start activity when the com.bralevex.sdk.mainloaded broadcast arrives;
 * AppStartActivity registers it in onResume and unregisters it in onDestroy.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainLoadedReceiver extends BroadcastReceiver {
    AppStartActivity activity;

    MainLoadedReceiver(AppStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.mainloaded".equals(intent.getAction()))
            activity.finish();
    }
}
