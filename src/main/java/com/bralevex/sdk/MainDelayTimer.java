/*
 * Ends the minimum splash delay after a successful login by doing what LoginResultHandler does
 * without delay. It dismisses the tip, opens the main screen with CLEAR_TOP and the index, and
 * finishes the start activity, which is parent.parent.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.os.CountDownTimer;

class MainDelayTimer extends CountDownTimer {
    LoginResultHandler parent;

    MainDelayTimer(LoginResultHandler parent, long seconds, long step) {
        super(seconds, step);
        this.parent = parent;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        parent.parent.dismissTipDialog();
        Intent i = new Intent(SdkApplication.startAction);
        i.putExtra("index", parent.parent.index);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        parent.parent.startActivity(i);
        parent.parent.finish();
    }
}
