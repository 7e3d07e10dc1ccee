/*
 * Starts playback on the activity's stored surface holder only when no player exists yet, so taps
 * during playback do nothing.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

	final PlayVideoActivity activity;

	PlayClickListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.mediaPlayer==null){
			activity.playVideo(activity.surfaceHolder);
		}
	}
}
