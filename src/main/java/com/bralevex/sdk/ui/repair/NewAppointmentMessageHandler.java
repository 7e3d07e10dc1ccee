/*
 * Handles the outcome of sending a chat message. On success (what 0 with arg1 above 0) it
 * registers the content through an AddDeviceRequest that replies to sendTextHandler; otherwise it
 * hides the matching message in the chat list.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.device.request.AddDeviceRequest;

class NewAppointmentMessageHandler extends Handler {

    final NewAddMakeAnPointmentActivity activity;

    NewAppointmentMessageHandler(NewAddMakeAnPointmentActivity newAddMakeAnPointmentActivity) {
        activity = newAddMakeAnPointmentActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a ChatMessage; any other object throws ClassCastException before the
        // code is checked.
        ChatMessage chatMessage = (ChatMessage) msg.obj;
        if (msg.what == 0 && msg.arg1 > 0) {
            AddDeviceRequest relay = new AddDeviceRequest(activity, activity.sendTextHandler);  
            // Only the part of the content after the last '/' is sent, so a/b/c.spx gives c.spx;
            // with no '/', lastIndexOf is -1 and the whole string is kept.
            relay.addDevice(chatMessage.getContent().substring(chatMessage.getContent().lastIndexOf("/") + 1), chatMessage.getType(),
                    activity.modelName, SdkApplication.getUserId(), chatMessage.getDuration(), activity.talkMode);
        } else {
            // Scans from newest to oldest and hides only the first message whose remark matches,
            // then scrolls to the last row.
            for (int i = activity.chatMessages.size() - 1; i >= 0; i--) {
                if (activity.chatMessages.get(i).getRemark().equals(chatMessage.getRemark())) {
                    activity.chatMessages.get(i).setVisible(false);
                    activity.chatAdapter.notifyDataSetChanged();
                    activity.chatList.setSelection(activity.chatList.getCount() - 1);
                    break;
                }
            }
        }
    }
}
