/*
 * Turns a compressed image, ready at the chat activity's pendingTitle, into an outgoing picture
 * message. On what 1 it first appends a local GroupMessage to the visible list and scrolls to it.
 * It then builds a ChatMessage with send status process, saves it, and starts an OSS upload that
 * reports to voiceSendHandler. One random UUID is set as the remark on both objects, which links
 * the list row to the stored message.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.intro.OssUploadTask;

import java.util.UUID;

class ImageMessageHandler extends Handler {

	final ChatActivity activity;
	
	ImageMessageHandler(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			GroupMessage message = new GroupMessage();
			message.setNickname(activity.currentTimeString());
			message.setCode(SdkApplication.getInstance().cnName);
			message.setEnabled(false);
			message.setMuted(true);
			message.setExtraInfo("file:///" + activity.pendingTitle);
			message.setMessageType(GroupMessage.MessageType.pic);
			message.setRemark(UUID.randomUUID().toString());
			activity.messages.add(message);
			activity.messageAdapter.notifyDataSetChanged();
			activity.messageList.setSelection(activity.messageList.getCount() - 1);

			final ChatMessage chatMessage = new ChatMessage();
			chatMessage.setFromUserId(SdkApplication.getUserId());
			chatMessage.setContent("file:///" + activity.pendingTitle);
			chatMessage.setType("IMAGE");
			chatMessage.setRemark(message.getRemark());
			chatMessage.setSection(activity.section);
			chatMessage.setUserId(SdkApplication.getUserId());
			chatMessage.setSpeakToUserId(activity.speakToUserId);
			chatMessage.setCreateTime(activity.currentTimeString());
			chatMessage.setSendStatus("process");
			chatMessage.setAtFlag("true");
			chatMessage.setReplyId(activity.replyId);
			chatMessage.setReplyContent(activity.replyContent);

			// Only class chats carry a class name; other chats store an empty string rather than
			// null.
			if (activity.isClass) {
				chatMessage.setClassName(activity.className);
			} else {
				chatMessage.setClassName("");
			}
			chatMessage.setDuration("0");
			chatMessage.setState(0);
			chatMessage.setSenderName(SdkApplication.getInstance().getUserName());
			chatMessage.setToUserName(activity.speakToUserName);

			// The message is saved before the upload starts, so the record already exists in
			// process state when the upload task begins reporting to voiceSendHandler.
			activity.saveMessage(chatMessage);

			new OssUploadTask(activity.voiceSendHandler, chatMessage).startUpload(activity.pendingTitle);
		}
	}

}
