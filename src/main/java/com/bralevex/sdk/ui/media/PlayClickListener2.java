package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.view.View;

import java.io.File;

class PlayClickListener2 implements View.OnClickListener {
	final RecordVideoActivity activity;

	PlayClickListener2(RecordVideoActivity recordVideoActivity) {
		activity = recordVideoActivity;
	}

	@Override
	public void onClick(View v) {
		// Acts only after recording has stopped and active is true, which RecordHandler sets once
		// the preview layout is built.
		if (!activity.recording && activity.active) {
			File videoFile = new File(activity.savePath
					+ activity.fileName);
			Intent intent = new Intent(activity,
					PlayVideoActivity.class);
			intent.putExtra("path", activity.savePath + activity.fileName);
			// startTime counts seconds, so 12 becomes 12000 ms.
			intent.putExtra("time", activity.startTime * 1000);
			intent.putExtra("filesize", videoFile.length());
			intent.putExtra("overclose", true);
			activity.startActivity(intent);
		}
	}
}
