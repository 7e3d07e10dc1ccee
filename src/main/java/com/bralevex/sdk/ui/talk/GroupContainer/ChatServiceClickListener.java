/*
 * Click handler that shows the chat activity's upload progress indicator, then starts
 * MessageService with an empty message and the activity's current section as the session id.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class ChatServiceClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatServiceClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.uploadProgress.setVisibility(View.VISIBLE);
		Intent intent = new Intent();
		intent.putExtra("message", "");
		intent.putExtra("sessionId", activity.section);
		intent.setClass(activity, MessageService.class);
		activity.startService(intent);
	}
}
