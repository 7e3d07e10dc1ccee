/*
 * Handles the path of a recorded voice file by reading its recognized text and passing any
 * non-empty text to the activity.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;

class VoiceResultHandler extends Handler{
    
    final NewAddMakeAnPointmentActivity activity;
    
    VoiceResultHandler(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }

	public void handleMessage(Message msg) {
		// obj must be non-null; its toString is used as the file path.
		String fp = msg.obj.toString();
		if(this.activity.voiceRecorder ==null){
		    // The AudioPlayer is created lazily on the first message and reused afterwards.
		    this.activity.voiceRecorder = new com.gauss.audio.AudioPlayer();
		}
		this.activity.voiceRecorder.setSource(fp);
		String text = this.activity.voiceRecorder.getResult();
		if(!StringUtils.isEmpty(text)){
		    this.activity.handleVoiceText(text);
		}
	}
}
