/*
 * A countdown that ignores its ticks and, when it runs out, asks the group to start its background
 * identity check; the group creates one for 2500 ms in onCreate.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.os.CountDownTimer;

class SessionCheckTimer extends CountDownTimer {

    final AbsActivityGroup activity;

    SessionCheckTimer(AbsActivityGroup activityGroup, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activityGroup;
    }

    @Override
    public void onTick(long t) {
    }

    @Override
    public void onFinish() {
        activity.checkAuthentication();
    }
}
