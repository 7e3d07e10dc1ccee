/*
 * Plays the audio file whose path arrives in msg.obj; the activity's AudioPlayer is created on the
 * first message and reused afterwards.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class ShowPlanDetailResultHandler extends Handler {

	final ShowPlanDetailActivity activity;

	ShowPlanDetailResultHandler(ShowPlanDetailActivity a) {
		this.activity = a;
	}

	public void handleMessage(Message msg) {
		String path = msg.obj.toString();
		if (activity.player == null)
			activity.player = new AudioPlayer();

		activity.player.setSource(path);
		String info = activity.player.getResult();
		// Any non-empty result text from the player is shown to the user.
		if (!StringUtils.isEmpty(info)) {
			activity.showMessage(info);
		}

	}

}
