/*
 * Click handler that shows the upload progress and starts MessageService with empty message and
 * sessionId extras. This listener does not hide the progress again.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class MessageServiceClickListener implements View.OnClickListener {
	final TalkContainerActivity activity;
	
	MessageServiceClickListener(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.uploadProgress.setVisibility(View.VISIBLE);
		Intent intent = new Intent();
		intent.putExtra("message", "");
		intent.putExtra("sessionId", "");
		intent.setClass(activity, MessageService.class);
		activity.startService(intent);
	}
}
