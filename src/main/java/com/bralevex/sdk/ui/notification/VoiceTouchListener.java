/*
 * Ends a voice recording started by VoiceLongClickListener. While loading is set, lifting or
 * cancelling the touch switches mode to "listen", stops recording, calls sendVoiceMessage and
 * clears loading.
 */
package com.bralevex.sdk.ui.notification;

import android.view.MotionEvent;
import android.view.View;

class VoiceTouchListener implements View.OnTouchListener {

	final ConmentListActivity activity;
	
	VoiceTouchListener(final ConmentListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Because this branch clears loading, sendVoiceMessage runs once per recording, and a
		// touch-up with no recording in progress does nothing.
		if(activity.loading){
			switch(event.getAction()) 
	        { 
	        case  MotionEvent.ACTION_CANCEL: 
	        case  MotionEvent.ACTION_UP: 
	        	activity.mode = "listen";
	        	activity.audioConfig.setRecording(false);
				activity.sendVoiceMessage();
	            activity.loading = false;
	            break; 
	        } 
		}
		// Returning false leaves the event to the view, so its long-click handling still runs.
		return false;
	}
}
