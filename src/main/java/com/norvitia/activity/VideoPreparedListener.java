/*
 * Once the player is ready, hides the snapshot and play button so the video takes their place, and
 * zeroes the frame count and speed so statistics start fresh.
 */
package com.norvitia.activity;

import android.util.Log;
import android.view.View;

import dorvaza.pem.sdk.PEMSDK;

/**
 * Video点视图：准备就绪监听器
 *
 */
class VideoPreparedListener implements PEMSDK.OnPreparedListener {

	final VideoPointViewActivity activity;

	VideoPreparedListener(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see dorvaza.pem.sdk.PEMSDK.OnPreparedListener#onPrepared(dorvaza.pem.sdk.PEMSDK)
	 */
	@Override
	public void onPrepared(PEMSDK player) {
		activity.snapshotView.setVisibility(View.GONE);
		activity.playButton.setVisibility(View.GONE);
		VideoPointViewActivity.clearFrameCount(activity, 0);
		VideoPointViewActivity.setSpeedValue(activity, 0.0);
		Log.d(VideoPointViewActivity.getTag(activity), "=video onPrepared");
	}
}
