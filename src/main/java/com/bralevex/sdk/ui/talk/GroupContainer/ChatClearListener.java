/*
 * On click, drops the pending reply in the chat activity: the reply content and id are set to
 * empty strings and the reply bar is hidden.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ChatClearListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatClearListener(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		{
			activity.replyContent = "";
			activity.replyId = "";
			activity.replyLayout.setVisibility(View.GONE);
		}
	}
}
