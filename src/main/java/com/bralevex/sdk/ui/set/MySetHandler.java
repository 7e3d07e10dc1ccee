/*
 * Each message it receives, whatever its what value, clears the settings activity's
 * exitPressedOnce flag.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class MySetHandler extends Handler {
    final MySetActivity activity;

    MySetHandler(MySetActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        activity.exitPressedOnce = false;
    }
}
