/*
 * Countdown used by autoLogin when no cached credentials exist; when it ends it opens LoginPre and
 * finishes the start activity. Ticks do nothing.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.os.CountDownTimer;

class LoginPreTimer extends CountDownTimer {
    AppStartActivity parent;

    LoginPreTimer(AppStartActivity parent, long seconds, long step) {
        super(seconds, step);
        this.parent = parent;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(parent, LoginPre.class);

        parent.startActivity(intent);

        parent.finish();
    }
}
