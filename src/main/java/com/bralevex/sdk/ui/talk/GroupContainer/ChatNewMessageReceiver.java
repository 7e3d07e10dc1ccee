/*
 * Listens for new-message broadcasts and refreshes the open chat only when the broadcast's
 * sessionId matches the activity's section.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 显示新消息
 *
 */
class ChatNewMessageReceiver extends BroadcastReceiver {

	final ChatActivity activity;
	ChatNewMessageReceiver(ChatActivity chatActivity) {
		activity = chatActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if("com.bralevex.sdk.talk.newmsg".equals(intent.getAction())){
			String msgWhat = intent.getStringExtra("msgwhat");
			String sessionId = intent.getStringExtra("sessionId");
			String object = intent.getStringExtra("object");
	
			// Broadcasts for other sessions are ignored. For this session the unread count is
			// refreshed every time, but the message list reloads only when both msgwhat and object
			// are "0".
			if(activity.section.equals(sessionId)) {
				if(msgWhat.equals("0") && object.equals("0")) {
					activity.reloadMessages();
				}
				activity.showUnreadCount();
			}
		}
	}
}
