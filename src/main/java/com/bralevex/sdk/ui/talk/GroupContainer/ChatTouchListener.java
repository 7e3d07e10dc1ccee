package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {
	final ChatActivity activity;

	ChatTouchListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Acts only while atFlag is set. Clearing it after sending means a later ACTION_UP
		// sends nothing.
		if (activity.atFlag) {
			switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				activity.chatType = "listen";
				activity.audioHelper.setRecording(false);
				activity.sendRecordedVoice();
				activity.atFlag = false;
				break;
			}
		}
		// Returns false so the view still receives the touch event.
		return false;
	}
}
