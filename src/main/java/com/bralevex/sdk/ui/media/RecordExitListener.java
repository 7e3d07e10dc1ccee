package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.File;

class RecordExitListener implements View.OnClickListener {
	final RecordVideoActivity activity;

	RecordExitListener(RecordVideoActivity recordVideoActivity) {
		activity = recordVideoActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.recording) {
			// The flag is cleared before the wait so RecordHandler's loops stop rescheduling.
			activity.recording = false;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.recorder.stop();
			activity.recorder.release();
		}
		if (!activity.saved && !StringUtils.isEmpty(activity.fileName)) {
			File videoFile = new File(activity.savePath,
					activity.fileName);
			if (videoFile.exists()) {
				videoFile.delete();
			}
		}
		activity.finish();
	}
}
