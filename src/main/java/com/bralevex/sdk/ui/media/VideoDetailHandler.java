package com.bralevex.sdk.ui.media;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 from LoadVideosTask: the videos of the bucket are queried and listed.
 */
class VideoDetailHandler extends Handler {
	final VideoListDetailActivity activity;

	VideoDetailHandler(VideoListDetailActivity videoListDetailActivity) {
		activity = videoListDetailActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.initList();
		}
	}
}
