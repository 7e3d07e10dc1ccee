/*
 * Handles the result of storing a chat message. On success (what 0 with arg1 above 0) it hands the
 * message to a ContextRequestTaskRelay whose replies go to uploadHandler; otherwise it hides the
 * matching message in the list.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.intro.ContextRequestTaskRelay;

class QuestionsMessageHandler extends Handler {

    final MakeAnPointmentQuestionsActivity activity;

    QuestionsMessageHandler(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a ChatMessage; any other object throws ClassCastException before the
        // code is checked.
        ChatMessage chatMessage = (ChatMessage) msg.obj;
        if (msg.what == 0 && msg.arg1 > 0) {
            ContextRequestTaskRelay relay = new ContextRequestTaskRelay(activity, activity.uploadHandler);
            // Passes only the file name after the last '/' of the content, together with the
            // message's type, class name, duration and group name, the chat key, the user id and
            // the app id.
            relay.execute(chatMessage.getContent().substring(chatMessage.getContent().lastIndexOf("/") + 1), chatMessage.getType(), chatMessage.getClassName(),
                    activity.chatKey, SdkApplication.getUserId(), SdkApplication.getInstance().appId, chatMessage, chatMessage.getDuration(), chatMessage.getGroupName(), "");
        } else {
            // Scans from newest to oldest, hides only the first message whose remark matches, then
            // scrolls to the last row.
            for (int i = activity.messages.size() - 1; i >= 0; i--) {
                if (activity.messages.get(i).getRemark().equals(chatMessage.getRemark())) {
                    activity.messages.get(i).setVisible(false);
                    activity.messageAdapter.notifyDataSetChanged();
                    activity.messageList.setSelection(activity.messageList.getCount() - 1);
                    break;
                }
            }
        }
    }
}
