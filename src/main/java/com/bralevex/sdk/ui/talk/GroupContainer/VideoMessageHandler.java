/*
 * Turns a recorded video reported by VideoPathThread into an outgoing chat message. On what 1 it
 * splits obj into path and duration and appends a local video row to the list. It then clears the
 * input box, saves a matching ChatMessage in process state, and starts an OSS upload that reports
 * to voiceSendHandler. The random UUID remark ties the list row to the stored message.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.intro.OssUploadTask;

import java.util.UUID;

class VideoMessageHandler extends Handler {

	final ChatActivity activity;
	
	VideoMessageHandler(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			// For example, obj "/x/a.mp4|3200" gives path /x/a.mp4 and duration 3200. A missing or
			// non-numeric duration part throws here.
			String[] paths = ((String) msg.obj).split("\\|");
			final String path = paths[0];
			final long duration = Long.parseLong(paths[1]);

			GroupMessage message = new GroupMessage();
			message.setNickname(activity.currentTimeString());
			message.setMuted(true);
			// The display name falls back to the user name when cnName is empty; the sender name
			// below follows the same rule.
			message.setCode(StringUtils.isEmpty(SdkApplication
					.getInstance().cnName) ? SdkApplication.getInstance()
					.getUserName() : SdkApplication.getInstance().cnName);
			message.setEnabled(false);
			message.setExtraInfo(path);
			// Holds just the file name after the last slash, e.g. a.mp4 for /x/a.mp4.
			message.setExtra(path.substring(path.lastIndexOf("/") + 1));
			message.setSubtitle(path);
			message.setMessageType(GroupMessage.MessageType.video);
			message.setTimestamp(duration);
			message.setRemark(UUID.randomUUID().toString());
			activity.messages.add(message);
			activity.messageAdapter.notifyDataSetChanged();
			activity.messageList
					.setSelection(activity.messageList.getCount() - 1);
			activity.inputEdit.setText("");

			final ChatMessage chatMessage = new ChatMessage();
			chatMessage.setFromUserId(SdkApplication.getUserId());
			chatMessage.setContent(path);
			chatMessage.setType("VIDEO");
			chatMessage.setSection(activity.section);
			chatMessage.setRemark(message.getRemark());
			chatMessage.setDuration(new StringBuilder(String.valueOf(duration)).toString());
			chatMessage.setUserId(SdkApplication.getUserId());
			chatMessage.setSpeakToUserId(activity.speakToUserId);
			chatMessage.setSendStatus("process");
			if (activity.isClass) {
				chatMessage.setClassName(activity.className);
			} else {
				chatMessage.setClassName("");
			}
			chatMessage.setCreateTime(activity.currentTimeString());
			chatMessage.setState(0);
			chatMessage.setSenderName(StringUtils.isEmpty(SdkApplication
					.getInstance().cnName) ? SdkApplication.getInstance()
					.getUserName() : SdkApplication.getInstance().cnName);
			chatMessage.setToUserName(activity.speakToUserName);
			chatMessage.setAtFlag("true");
			chatMessage.setReplyId(activity.replyId);
			chatMessage.setReplyContent(activity.replyContent);

			// Saves first, then blocks this handler's thread for 500 ms before starting the
			// upload.
			activity.saveMessage(chatMessage);
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			new OssUploadTask(activity.voiceSendHandler, chatMessage).startUpload(path);
		}

	}
}
