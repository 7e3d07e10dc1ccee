package com.bralevex.sdk.ui.media;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 from LoadBucketsTask: the media store query runs on the main thread and fills the list.
 */
class VideoListHandler extends Handler {
	final VideoListActivity activity;

	VideoListHandler(VideoListActivity videoListActivity) {
		activity = videoListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.initList();
		}
	}
}
