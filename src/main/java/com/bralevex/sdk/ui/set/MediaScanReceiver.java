/*
 * Broadcast receiver that logs, under the tag "TAG", the path of the data URI when the media
 * scanner reports that scanning started.
 */
package com.bralevex.sdk.ui.set;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger2;

class MediaScanReceiver extends BroadcastReceiver {

    final ShowPlanDetailActivity activity;

    MediaScanReceiver(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared by calling equals on getAction(), so the intent must carry an
        // action; other actions are ignored.
        if (intent.getAction().equals("android.intent.action.MEDIA_SCANNER_STARTED"))
            Logger2.logInfo("TAG", (new StringBuilder()).append(
                    "Media Scanner started scanning ").append(
                    intent.getData().getPath()).toString());
        else
        if (intent.getAction().equals("android.intent.action.MEDIA_SCANNER_FINISHED"))
        {
        }
    }
}
