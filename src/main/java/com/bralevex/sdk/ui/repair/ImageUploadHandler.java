/*
 * Turns a prepared image into an outgoing chat entry. On what 1 with a bitmap, it appends a
 * picture GroupMessage for the current user that points at activity.chatRecipient, refreshes the
 * chat list and scrolls to the bottom. It then starts an OssUploadTask on that path, with results
 * going to activity.voiceUploadHandler.
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.intro.OssUploadTask;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

import java.util.UUID;

class ImageUploadHandler extends Handler{
    

    final NewAddMakeAnPointmentActivity activity;
    
    ImageUploadHandler(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }
    
	public void handleMessage(Message msg) {
		if (msg.what == 1 && msg.obj != null) {
			Bitmap bit = (Bitmap) msg.obj;
			GroupMessage m = new GroupMessage();
			m.setNickname(this.activity.currentTimeText());
			m.setCode(SdkApplication.getInstance().getUserName());
			m.setEnabled(false);
			m.setExtraInfo(this.activity.chatRecipient);
			m.setMessageType(GroupMessage.MessageType.pic);
			// The random remark is copied into the ChatMessage below. It is the key
			// SendStatusHandler compares to find this row again once the send status comes back.
			m.setRemark(UUID.randomUUID().toString());
			this.activity.chatMessages.add(m);
			this.activity.chatAdapter.notifyDataSetChanged();
			ChatMessage chatMessage = new ChatMessage();
			chatMessage.setContent(this.activity.chatRecipient);
			chatMessage.setType("IMAGE");
			chatMessage.setRemark(m.getRemark());
			chatMessage.setCreateTime(this.activity.currentTimeText());
			// The chat message starts with send status "0" and the same time text as the visible
			// row.
			chatMessage.setSendStatus("0");
			this.activity.chatList.setSelection(this.activity.chatList.getCount() -1);
            OssUploadTask task = new OssUploadTask(this.activity.voiceUploadHandler, chatMessage);
            Logger2.logInfo("上传的图片地址:", this.activity.chatRecipient);
            task.startUpload(this.activity.chatRecipient);
		}
	}
}
