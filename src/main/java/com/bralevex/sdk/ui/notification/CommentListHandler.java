package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.messaging.ChatMessageSender;
import com.bralevex.sdk.model.ChatMessage;

/**
 * Takes FileUploader's result for a voice or picture comment. Once the file is stored (what 0,
 * arg1 1) the comment is sent under the stored file's name; any other result goes to the send
 * status handler, which hides the bubble.
 */
class CommentListHandler extends Handler {
	final ConmentListActivity activity;

	CommentListHandler(final ConmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ChatMessage cm = (ChatMessage) msg.obj;
		if (msg.what == 0 && msg.arg1 == 1) {
			String fileName = cm.getContent().substring(cm.getContent().lastIndexOf("/") + 1);
			new ChatMessageSender(activity.textSendHandler, cm).send(fileName, cm.getType(), activity.adId,
					SdkApplication.getUserId(), "0", activity.entityType, cm.getDuration() == null ? "0" : cm.getDuration());
		} else {
			activity.textSendHandler.sendMessage(Message.obtain(msg));
		}
	}
}
