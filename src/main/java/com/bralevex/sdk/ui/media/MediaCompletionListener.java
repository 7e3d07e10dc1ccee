package com.bralevex.sdk.ui.media;

import android.media.MediaPlayer;
import android.view.View;

class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
	final PlayVideoActivity activity;

	MediaCompletionListener(PlayVideoActivity playVideoActivity) {
		activity = playVideoActivity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// 播放完毕后销毁当前的player对象
		if (activity.mediaPlayer != null) {
			activity.mediaPlayer.stop();
			activity.mediaPlayer.release();
			// Clearing the field makes the null check above skip any later completion callback for
			// the released player.
			activity.mediaPlayer = null;
			if (activity.overClose) {
				activity.finish();
			} else {
				activity.playIcon.setVisibility(View.VISIBLE);
			}
		}
	}
}
