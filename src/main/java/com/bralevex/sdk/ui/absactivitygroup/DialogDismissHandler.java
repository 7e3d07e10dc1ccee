/*
 * Any message dismisses the group's pending tip dialog, if one is set, and clears pendingHandle,
 * so a repeated message does nothing.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.os.Handler;
import android.os.Message;

class DialogDismissHandler extends Handler {
    final AbsActivityGroup activityGroup;

    DialogDismissHandler(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activityGroup.pendingHandle != null) {
            activityGroup.pendingHandle.dismissTipDialog();
            activityGroup.pendingHandle = null;
        }
    }
}
