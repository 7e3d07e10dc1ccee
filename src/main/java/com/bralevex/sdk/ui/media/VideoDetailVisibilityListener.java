package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.ui.media.video.VideoDetailAdapter;

class VideoDetailVisibilityListener implements
    VideoDetailAdapter.SelectionResetListener {
final VideoListDetailActivity activity;

VideoDetailVisibilityListener(VideoListDetailActivity videoListDetailActivity) {
	activity = videoListDetailActivity;
}

@Override
public void onReset(boolean visibility) {
    // Only a true reset hides the upload bar; false leaves it unchanged.
    if (visibility) {
        activity.uploadLayout.setVisibility(View.GONE);
    }
}
}
