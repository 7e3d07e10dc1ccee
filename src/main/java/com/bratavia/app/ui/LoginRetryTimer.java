/*
 * Delay that AppstartHandler starts when a login succeeds before the splash minimum; when it
 * expires it hides the loading view, opens the start action with CLEAR_TOP and the host index,
 * then finishes the host, reaching the activity through handler.host.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.bratavia.app.CarApplication;

class LoginRetryTimer extends CountDownTimer {
    final AppstartHandler handler;

    LoginRetryTimer(AppstartHandler handler, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.handler = handler;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        handler.host.dismissLoading();
        Intent en = new Intent(CarApplication.startAction);
        en.putExtra("index", handler.host.index);
        en.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        handler.host.startActivity(en);
        handler.host.finish();
    }

}
