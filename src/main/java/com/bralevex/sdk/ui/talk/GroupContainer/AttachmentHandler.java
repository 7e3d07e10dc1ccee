/*
 * Handles the outcome of an attachment step for ChatActivity. When msg.what is 0 and arg1 is
 * positive, it starts a ContextRequestTaskRelay with the message's file name, metadata and the
 * activity's section and reply id. In every other case it re-sends the ChatMessage to the
 * activity's textSendHandler with what 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.ContextRequestTaskRelay;
import com.bralevex.sdk.model.ChatMessage;

class AttachmentHandler extends Handler {
    final ChatActivity activity;

    AttachmentHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatMessage message = (ChatMessage) msg.obj;
        // Both conditions must hold; any other what, or an arg1 of zero or less, takes the
        // forwarding branch.
        if (msg.what == 0 && msg.arg1 > 0) {
            // The first argument is the content after its last '/', so "a/b/c.amr" gives "c.amr".
            // Content without a '/' gets lastIndexOf -1 and is passed whole.
            new ContextRequestTaskRelay(this.activity,
                    this.activity.textSendHandler).execute(
                            message.getContent().substring(
                                    message.getContent().lastIndexOf("/") + 1,
                                    message.getContent().length()),
                            message.getType(), message.getClassName(), this.activity.section,
                            SdkApplication.getUserId(),
                            SdkApplication.getInstance().appId, message,
                            message.getDuration(), message.getGroupName(), this.activity.replyId);
        } else {
            Message data = new Message();
            data.what = 1;
            data.obj = message;
            this.activity.textSendHandler.sendMessage(data);
        }
    }
}
