/*
 * A countdown that does nothing on each tick. Once its whole duration has elapsed, it broadcasts
 * the com.bralevex.sdk.mainloaded action from the group, a single time.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.os.CountDownTimer;

class MainLoadedTimer extends CountDownTimer {
    final AbsActivityGroup activityGroup;

    MainLoadedTimer(AbsActivityGroup activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activityGroup = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        Intent i = new Intent("com.bralevex.sdk.mainloaded");
        activityGroup.sendBroadcast(i);
    }
}
