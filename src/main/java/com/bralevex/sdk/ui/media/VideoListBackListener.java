package com.bralevex.sdk.ui.media;

import android.app.Activity;
import android.view.View;

class VideoListBackListener implements View.OnClickListener {
	final Activity activity;

	VideoListBackListener(Activity videoListActivity) {
		activity = videoListActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
