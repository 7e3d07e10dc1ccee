/*
 * Handler that sets host.exitPending back to false for any message, whatever its what value.
 */
package com.bratavia.app.ui;

import android.os.Handler;
import android.os.Message;

class MySetHandler extends Handler {
    final MySetActivity host;

    MySetHandler(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        host.exitPending = false;
    }
}
