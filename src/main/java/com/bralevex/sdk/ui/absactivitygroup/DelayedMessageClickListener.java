package com.bralevex.sdk.ui.absactivitygroup;

import android.os.Message;
import android.view.View;

class DelayedMessageClickListener implements View.OnClickListener {
    final AbsSubActivity owner;

    DelayedMessageClickListener(AbsSubActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Sends an empty message to menuToggleHandler 200 ms later, which toggles the group's sliding menu.
        owner.menuToggleHandler.sendMessageDelayed(new Message(), 200);
    }
}
