/*
 * Click handler for the video player's back control: if the shared player is playing it stops it,
 * releases it and clears the field, then closes the activity.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final PlayVideoActivity activity;
	
	BackClickListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.mediaPlayer!=null&&activity.mediaPlayer.isPlaying()){
			activity.mediaPlayer.stop();
			activity.mediaPlayer.release();
			activity.mediaPlayer = null;
		}
		activity.finish();
	}

}
