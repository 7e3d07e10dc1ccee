/*
 * Applies the send status of a chat message on the main thread. For what 0 it records that a reply
 * arrived. On success it saves the message if the friend is registered, or else shows an
 * invitation notice. A failed what 0, and codes 1 and 2, hide the matching message instead. Other
 * codes do nothing.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.ChatMessage;

class QuestionsStatusHandler extends Handler {
    final MakeAnPointmentQuestionsActivity activity;

    QuestionsStatusHandler(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast runs before the switch, so an obj that is not a ChatMessage throws for every
        // code.
        ChatMessage chatMessage = (ChatMessage) msg.obj;
        switch (msg.what) {
            case 0:
                // Set for every what 0 message, whether it succeeded or failed.
                activity.responded = true;
                if (msg.arg1 > 0) {
                    // An unregistered friend's message is not saved; the user is told the friend
                    // has been invited to join.
                    if (activity.friendRegistered) {
                        activity.dbManager.saveChat(chatMessage);
                    } else {
                        activity.showMessage("您的好友还没有注册，现已经邀请好友加入了！");
                    }
                } else {
                    // Scans from the newest message and stops at the first remark match; every
                    // entry reached must have a non-null remark.
                    for (int i = activity.messages.size() - 1; i >= 0; i--) {
                        if (activity.messages.get(i).getRemark().equals(chatMessage.getRemark())) {
                            activity.messages.get(i).setVisible(false);
                            activity.messageAdapter.notifyDataSetChanged();
                            activity.messageList.setSelection(activity.messageList.getCount() - 1);
                            break;
                        }
                    }
                }
                break;
            // Codes 1 and 2 repeat the hiding step of a failed what 0.
            case 1:
                for (int i = activity.messages.size() - 1; i >= 0; i--) {
                    if (activity.messages.get(i).getRemark().equals(chatMessage.getRemark())) {
                        activity.messages.get(i).setVisible(false);
                        activity.messageAdapter.notifyDataSetChanged();
                        activity.messageList.setSelection(activity.messageList.getCount() - 1);
                        break;
                    }
                }
                break;
            case 2:
                for (int i = activity.messages.size() - 1; i >= 0; i--) {
                    if (activity.messages.get(i).getRemark().equals(chatMessage.getRemark())) {
                        activity.messages.get(i).setVisible(false);
                        activity.messageAdapter.notifyDataSetChanged();
                        activity.messageList.setSelection(activity.messageList.getCount() - 1);
                        break;
                    }
                }
                break;
        }
    }
}
