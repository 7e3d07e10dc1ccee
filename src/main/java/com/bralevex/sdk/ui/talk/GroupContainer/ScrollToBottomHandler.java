/*
 * Scrolls ChatActivity's message list to its last row whenever any message arrives; the message's
 * contents are never read.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class ScrollToBottomHandler extends Handler {
    final ChatActivity activity;

    ScrollToBottomHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.messageList.setSelection(this.activity.messageList
                .getCount() - 1);
    }
}
