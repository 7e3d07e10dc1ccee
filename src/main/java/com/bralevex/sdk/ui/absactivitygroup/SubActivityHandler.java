package com.bralevex.sdk.ui.absactivitygroup;

import android.os.Handler;
import android.os.Message;

class SubActivityHandler extends Handler {
    final AbsSubActivity owner;

    SubActivityHandler(AbsSubActivity owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any message toggles the group's sliding menu. Nothing happens when the owner has no group.
        if (owner.activityGroup != null)
            owner.activityGroup.toggle();
    }
}
