/*
 * Handles the what 1 message carrying a preview bitmap: it appends a picture entry pointing at
 * activity.fileName to the chat list, scrolls to the end, and uploads that file with a
 * FileUploader that reports to voiceHandler. The entry and the ChatMessage share one random UUID
 * as remark, which is how StatusHandler and SendMessageHandler later find the entry to hide it.
 */
package com.bralevex.sdk.ui.set;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.device.request.FileUploader;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

import java.util.UUID;

class ImageMessageHandler extends Handler {

    final ShowPlanDetailActivity activity;

    ImageMessageHandler(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value, or a null obj, is ignored.
        if (msg.what == 1 && msg.obj != null) {
           final Bitmap bitmap = (Bitmap) msg.obj;
            GroupMessage entry;
            entry = new GroupMessage();
            entry.setNickname(activity.currentTimeText());
            entry.setCode(SdkApplication.getInstance().getUserName());
            entry.setEnabled(true);
            entry.setExtraInfo("file:///" + activity.fileName);
            entry.setMessageType(GroupMessage.MessageType.pic);
            entry.setRemark(UUID.randomUUID().toString());
            entry.setDisplayName(SdkApplication.getInstance().photoName);
            entry.setCode(SdkApplication.getInstance().cnName);

            activity.messages.add(entry);
            activity.messageAdapter.notifyDataSetChanged();

            final ChatMessage chatMessage = new ChatMessage();
            chatMessage.setContent(activity.fileName);
            chatMessage.setType("IMAGE");
            chatMessage.setRemark(entry.getRemark());
            chatMessage.setCreateTime(activity.currentTimeText());
            // The send status starts as "0", and the upload takes the file path rather than the
            // bitmap.
            chatMessage.setSendStatus("0");
            activity.messageList.setSelection(activity.messageList.getCount()-1);
            final FileUploader hlr=  new FileUploader(activity.voiceHandler, chatMessage);
            hlr.upload(activity.fileName);
        }
    }
}
