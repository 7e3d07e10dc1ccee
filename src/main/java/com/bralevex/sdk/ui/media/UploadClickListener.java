package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.utils.NetworkUtil;

class UploadClickListener implements View.OnClickListener {
	final RecordVideoActivity activity;

	UploadClickListener(RecordVideoActivity recordVideoActivity) {
		activity = recordVideoActivity;
	}

	/**
	 * Upload is allowed only over Wi-Fi. It returns the path and the duration in milliseconds with
	 * result code 3.
	 */
	@Override
	public void onClick(View v) {
		if (!NetworkUtil
				.isWifiConnected()) {
			activity.showMessage("请在WIFI下上传视频");
		} else {
			activity.intent.putExtra("path", activity.savePath + activity.fileName);
			activity.intent.putExtra("time", activity.startTime * 1000);
			activity.setResult(3, activity.intent);
			activity.finish();
		}
	}
}
