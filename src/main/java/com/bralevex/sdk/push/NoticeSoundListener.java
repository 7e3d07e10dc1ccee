/*
 * Completion listener for the notice alert sound: when playback finishes, it releases the
 * MediaPlayer that PushMessageReceiver created.
 */
package com.bralevex.sdk.push;

import android.media.MediaPlayer;

class NoticeSoundListener implements MediaPlayer.OnCompletionListener {

	final PushMessageReceiver receiver;

	NoticeSoundListener(PushMessageReceiver pushMessageReceiver) {
		receiver = pushMessageReceiver;
	}

	@Override
	    public void onCompletion(MediaPlayer mediaPlayer) {
	          mediaPlayer.release() ;
	    }

}
