/*
 * Routes GroupMessage events to ChatActivity by msg.what. A what of 0 removes the message, and 1
 * sends it again through the method matching its message type. Any other what is ignored.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class MessageTypeHandler extends Handler {
    final ChatActivity activity;

    MessageTypeHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int type = msg.what;
        GroupMessage data = (GroupMessage) msg.obj;
        switch (type) {
        case 0:
            this.activity.removeMessage(data);
            break;
        case 1:
            // Only text, pic and voice have a send path here; any other type value does nothing.
            switch (data.getMessageType()) {
            case text:
                this.activity.sendText(data);
                break;
            case pic:
                this.activity.sendImage(data);
                break;
            case voice:
                this.activity.sendVoice(data);
                break;
            }
            break;
        }
    }
}
