package com.bralevex.sdk.ui.repair;

import android.view.MotionEvent;
import android.view.View;

class RecordTouchListener2 implements View.OnTouchListener{

    final NewAddMakeAnPointmentActivity activity;
    
    RecordTouchListener2(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Touches are ignored unless a long press started a recording.
		if (!activity.needsScroll) {
			return false;
		}
		switch (event.getAction()) {
		// On release or cancel, chatType becomes "listen" before sendVoiceMessage. The flag is then cleared
		// so later touches are ignored.
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
		    activity.chatType = "listen";
			activity.mediaHelper.setRecording(false);
		    activity.sendVoiceMessage();
		    activity.needsScroll = false;
		}
		// Always returns false, so the view still receives the events its long press depends on.
		return false;
	}

}
