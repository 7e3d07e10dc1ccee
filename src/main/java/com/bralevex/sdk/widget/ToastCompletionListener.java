/*
 * Releases the toast's media player once its sound finishes playing.
 */
package com.bralevex.sdk.widget;

import android.media.MediaPlayer;

class ToastCompletionListener implements MediaPlayer.OnCompletionListener {

	final NewDataToast owner;

	ToastCompletionListener(NewDataToast owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
}
