/*
 * Reloads the detail when a broadcast arrives whose action is the MovieDetailActivity class name,
 * creating the activity's ActivityDetailHandler on first use with loadHandler as its callback
 * target, then loading by the current uuid.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.handler.ActivityDetailHandler;

/**
 * 收到广播时重新加载详情。
 *
 */
class MovieDetailReceiver extends BroadcastReceiver {

    final MovieDetailActivity activity;

    MovieDetailReceiver(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MovieDetailActivity.class.getName().equals(intent.getAction())) {
            if (activity.detailLoader == null) {
                activity.detailLoader = new ActivityDetailHandler(activity, activity.loadHandler);
            }
            activity.detailLoader.load(activity.uuid, 2, 0);
        }
    }
}
