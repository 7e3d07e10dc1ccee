/*
 * Sets up a reply target on ChatActivity from the GroupMessage in msg.obj. Its name becomes
 * replyId and its code becomes replyContent, and both are assigned before showReply runs.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class DataRefreshHandler extends Handler {
    final ChatActivity activity;

    DataRefreshHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        GroupMessage gm = (GroupMessage) msg.obj;
        this.activity.replyId = gm.getName();
        this.activity.replyContent = gm.getCode();
        this.activity.showReply();
    }
}
