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
        // Any message refreshes the group content. Nothing happens when the owner has no group.
        if (owner.activityGroup != null)
            owner.activityGroup.refreshContent();
    }
}
