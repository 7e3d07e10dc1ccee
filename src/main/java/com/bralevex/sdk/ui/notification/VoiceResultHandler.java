/*
 * Passes the voice file named by msg.obj's text to the activity's AudioPlayer, creating the player
 * on first use. It shows any non-empty result text the player reports.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class VoiceResultHandler extends Handler {
	
	final ConmentListActivity activity;
	
	VoiceResultHandler(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String voiceFileUrl = msg.obj.toString();
		// The player is kept on the activity, so later messages reuse the same instance.
		if(activity.audioSession==null){
			activity.audioSession = new AudioPlayer();
		}
		activity.audioSession.setSource(voiceFileUrl);
		String message = activity.audioSession.getResult();
		if(!StringUtils.isEmpty(message)){
			activity.showMessage(message);
		}
	}
}
