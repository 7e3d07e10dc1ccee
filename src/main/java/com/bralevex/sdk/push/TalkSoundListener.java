/*
 * Completion listener for the chat alert sound: when playback finishes, it releases the
 * MediaPlayer that PushMessageReceiver created.
 */
package com.bralevex.sdk.push;

import android.media.MediaPlayer;

class TalkSoundListener implements MediaPlayer.OnCompletionListener {

	final PushMessageReceiver receiver;

	TalkSoundListener(PushMessageReceiver pushMessageReceiver) {
		receiver = pushMessageReceiver;
	}

	@Override
	    public void onCompletion(MediaPlayer mediaPlayer) {
	          mediaPlayer.release() ;
	    }

}
