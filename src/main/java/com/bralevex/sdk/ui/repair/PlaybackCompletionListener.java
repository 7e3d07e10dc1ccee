/*
 * Rewinds a MediaPlayer to position 0 when playback ends, so the next start plays from the
 * beginning.
 */
package com.bralevex.sdk.ui.repair;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener{

    final QrCarActivity activity;
    
    PlaybackCompletionListener(QrCarActivity activity){
	    this.activity = activity;
    }

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.seekTo(0);
	}
}
