/*
 * Reacts to the status of a sent ChatMessage. what 0 with a positive arg1 reloads page 1 of the
 * plans with mode 2 and clears the message input; what 0 otherwise, and what 1 and 2, hide the
 * newest chat entry whose remark equals the message's and scroll to the end.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class StatusHandler extends Handler {

    final ShowPlanDetailActivity activity;

    StatusHandler(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // obj must be a ChatMessage; it is read only on the hiding paths.
        ChatMessage chatMessage = (ChatMessage)msg.obj;
        GroupMessage m;
        switch (msg.what) {
            case 0:
                if (msg.arg1>0){
                    activity.loadPlans(1, activity.loadHandler, 2,"",false,"");
                    activity.messageInput.setText("");
                }else {

                // The remark is the random UUID given to the entry when it was added, so it
                // singles out that entry; with no match the list stays as it is.
                for (int i = activity.messages.size() - 1; i >= 0; i--) {
                    m = activity.messages.get(i);
                    if (m.getRemark().equals(chatMessage.getRemark())) {
                        m.setVisible(false);
                        activity.messageAdapter.notifyDataSetChanged();
                        activity.messageList.setSelection(activity.messageList.getCount()-1);
                        break;
                    }
                }
            }
                break;
            case 1:
                for (int i = activity.messages.size() - 1; i >= 0; i--) {
                    m = activity.messages.get(i);
                    if (m.getRemark().equals(chatMessage.getRemark())) {
                        m.setVisible(false);
                        activity.messageAdapter.notifyDataSetChanged();
                        activity.messageList.setSelection(activity.messageList.getCount()-1);
                        break;
                    }
                }
                break;
            case 2:
                // Case 2 then falls through to default, which only breaks.
                for (int i = activity.messages.size() - 1; i >= 0; i--) {
                    m = activity.messages.get(i);
                    if (m.getRemark().equals(chatMessage.getRemark())) {
                        m.setVisible(false);
                        activity.messageAdapter.notifyDataSetChanged();
                        activity.messageList.setSelection(activity.messageList.getCount()-1);
                        break;
                    }
                }
            default:
                break;
        }
    }
}
