package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.ui.media.video.VideoListAdapter;

class VideoListVisibilityListener implements VideoListAdapter.SelectionResetListener {
	final VideoListActivity activity;

	VideoListVisibilityListener(VideoListActivity videoListActivity) {
		activity = videoListActivity;
	}

	@Override
	public void onReset(boolean visibility) {
		// Only a true reset hides the upload bar; false leaves it as is.
		if (visibility) {
			activity.uploadLayout.setVisibility(View.GONE);
		}
	}
}
