/*
 * Broadcast receiver for the chat screen that acts only on the com.bralevex.sdk.refresh.talk
 * action. When the broadcast's sessionId matches the activity's section, it shows the upload bar
 * with its progress and a message-receiving notice.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.log.Logger2;

class SessionRefreshReceiver extends BroadcastReceiver {

	final ChatActivity activity;
	
	SessionRefreshReceiver(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		Logger2.logInfo("onReceive", intent.getAction());
		if ("com.bralevex.sdk.refresh.talk".equals(intent.getAction())) {

			String section = intent
					.getStringExtra("sessionId");
			// equals is called on section, so a missing sessionId extra simply fails the match.
			if (activity.section.equals(section)) {

				activity.uploadLayout.setVisibility(View.VISIBLE);
				activity.uploadProgress.setVisibility(View.VISIBLE);
				activity.uploadText.setText("消息正在接收中，请稍候...");
			}
		}
	}

}
