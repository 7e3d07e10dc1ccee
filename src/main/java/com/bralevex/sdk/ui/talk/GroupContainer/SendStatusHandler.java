/*
 * Records the outcome of a send on ChatActivity. It stores "true" or "false" as the chat state for
 * the message's remark and section through messageManager. The message list is reloaded after
 * every message, whatever its what value.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.ChatMessage;

class SendStatusHandler extends Handler {
    final ChatActivity activity;

    SendStatusHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatMessage chatMessage = (ChatMessage) msg.obj;
        // A what of 0 sets activity.flag and stores "true" only when arg1 is positive. A what of 1
        // or 2 stores "false". Any other what skips the update but still reloads.
        switch (msg.what) {
        case 0:
            this.activity.flag = true;
            if (msg.arg1 > 0) {
                this.activity.messageManager.updateChatState("true", chatMessage.getRemark(),
                        this.activity.section);
            } else {
                this.activity.messageManager.updateChatState("false", chatMessage.getRemark(),
                        this.activity.section);
            }

            break;
        case 1:
        case 2:
            this.activity.messageManager.updateChatState("false", chatMessage.getRemark(),
                    this.activity.section);

            break;

        }

        this.activity.reloadMessages();
    }
}
