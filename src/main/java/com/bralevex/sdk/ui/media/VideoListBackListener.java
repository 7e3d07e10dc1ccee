package com.bralevex.sdk.ui.media;

import android.view.View;

class VideoListBackListener implements View.OnClickListener {
	final VideoListActivity activity;

	VideoListBackListener(VideoListActivity videoListActivity) {
		activity = videoListActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
