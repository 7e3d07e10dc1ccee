/*
 * Turns a picked image into an outgoing chat row and starts its upload. A what 1 message carrying
 * a Bitmap adds a picture GroupMessage that shows the local file at activity.thumbPath. The list
 * then scrolls to the end, and an IMAGE ChatMessage for the same path goes to FileUploader with
 * activity.uploadHandler. WorkPlanImagePickThread posts this kind of message after it sets
 * thumbPath, so the path is in place before the message arrives.
 */
package com.bralevex.sdk.ui.set;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.device.request.FileUploader;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

import java.util.UUID;

class WorkPlanDetailImageHandler extends Handler {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailImageHandler(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // A null obj carries no image, so nothing is added or uploaded.
            if (msg.obj == null) return;
            Bitmap bitmap = (Bitmap) msg.obj;
            GroupMessage listItem = new GroupMessage();
            listItem.setNickname(activity.getCurrentUserId());
            listItem.setCode(SdkApplication.getInstance().getUserName());
            listItem.setEnabled(true);
            listItem.setExtraInfo("file:///" + activity.thumbPath);
            listItem.setMessageType(GroupMessage.MessageType.pic);
            // This random UUID is copied into the ChatMessage remark. The failure path in
            // WorkPlanDetailSendHandler finds the row by that pair.
            listItem.setRemark(UUID.randomUUID().toString());
            listItem.setDisplayName(SdkApplication.getInstance().photoName);
            listItem.setCode(SdkApplication.getInstance().cnName);

            activity.messages.add(listItem);
            activity.adapter.notifyDataSetChanged();

            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setContent(activity.thumbPath);
            chatMessage.setType("IMAGE");
            chatMessage.setRemark(listItem.getRemark());
            chatMessage.setTargetCode(activity.getCurrentUserId());
            chatMessage.setDuration("0");

            // The row was added and the adapter notified first, so getCount already includes it
            // and the selection lands on the new picture.
            activity.messageList.setSelection(activity.messageList.getCount() - 1);

            FileUploader fileUploader = new FileUploader(activity.uploadHandler, chatMessage);
            fileUploader.upload(activity.thumbPath);
        }
    }
}
