package com.bralevex.sdk.ui.media;

import android.view.View;

class VideoDetailBackListener implements View.OnClickListener {
	final VideoListDetailActivity activity;

	VideoDetailBackListener(VideoListDetailActivity videoListDetailActivity) {
		activity = videoListDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
