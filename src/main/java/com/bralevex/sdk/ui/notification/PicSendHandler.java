/*
 * On what 1, sent by the image threads once the thumbnail at topicId is ready, adds a picture row
 * for that file to the comment list and uploads the file. A random UUID remark is shared by the
 * shown row and the uploaded ChatMessage. Code that later holds the ChatMessage can find the row
 * by that remark, as SendStatusHandler does.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.device.request.FileUploader;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

import java.util.UUID;

class PicSendHandler extends Handler {
	
	final ConmentListActivity activity;
	
	PicSendHandler(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
    public void handleMessage(Message msg) {
		if(msg.what == 1){
			GroupMessage messageItem = new GroupMessage();
			
			messageItem.setNickname(activity.currentTimeString());
			messageItem.setCode(SdkApplication.getInstance().getUserName());
			messageItem.setEnabled(true);
			// The row shows the local thumbnail through a file URI before the upload finishes.
			messageItem.setExtraInfo("file:///" + activity.topicId);
			messageItem.setMessageType(GroupMessage.MessageType.pic);
			messageItem.setRemark(UUID.randomUUID().toString());
			
			messageItem.setCode(SdkApplication.getInstance().cnName);
			messageItem.setDisplayName(SdkApplication.getInstance().photoName);
			
			activity.messages.add(messageItem);
			activity.messageAdapter.notifyDataSetChanged();

	        ChatMessage chatMessage = new ChatMessage();
	        chatMessage.setContent(activity.topicId);
	        chatMessage.setType("IMAGE");
	        chatMessage.setRemark(messageItem.getRemark());
	        chatMessage.setCreateTime(activity.currentTimeString());
	        chatMessage.setSendStatus("0");
	        // Scrolls to the last row so the new picture is visible.
	        activity.messageList.setSelection(activity.messageList.getCount() - 1);

			// topicId is read again at upload time, so it must not change between the thread's
			// message and this call.
			new FileUploader(activity.voiceUploadHandler, chatMessage).upload(activity.topicId);
		}
    }
}
