/*
 * Hands a file path carried in a message to the activity's audio player, creating the player on
 * first use, and shows any non-empty result text the player reports.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class WorkPlanDetailResultHandler extends Handler {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailResultHandler(WorkPlanDetailActivity at){
		activity = at;
	}

	@Override
	public void handleMessage(Message msg) {
		String path =  msg.obj.toString();
		if (activity.audioPlayer == null) {
			activity.audioPlayer = new AudioPlayer();
		}
		activity.audioPlayer.setSource(path);
		// The path variable is reused to hold the player's result text.
		path = activity.audioPlayer.getResult();
		if (!StringUtils.isEmpty(path))
			activity.showMessage(path);
	}
}
