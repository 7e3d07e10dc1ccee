/*
 * Countdown for Appstart that, once it expires, opens LoginPre and finishes the host; onTick is
 * empty, so only the total delay matters.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.bralevex.sdk.LoginPre;
import com.bralevex.sdk.log.Logger2;

class AppstartLoginPreTimer extends CountDownTimer {
    final Appstart host;
    private final boolean countLaunch;

    AppstartLoginPreTimer(Appstart activity, long millisInFuture, long countDownInterval, boolean countLaunch) {
        super(millisInFuture, countDownInterval);
        host = activity;
        this.countLaunch = countLaunch;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(host, LoginPre.class);
        host.startActivity(intent);
        // When countLaunch is false, a log entry is written and host.recordFirstLaunch is called
        // before the host finishes.
        if (!countLaunch) {
            Logger2.logInfo("启动几次", "1");
            host.recordFirstLaunch();
        }
        host.finish();
    }
}
