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
		// Playback is offered only after recording has stopped and the preview was built.
		if (!activity.recording && activity.active) {
			File videoFile7 = new File(activity.savePath
					+ activity.fileName);
			Intent intent5 = new Intent(activity,
					PlayVideoActivity.class);
			intent5.putExtra("path", activity.savePath + activity.fileName);
			// startTime is in seconds; the player receives milliseconds.
			intent5.putExtra("time", activity.startTime * 1000);
			intent5.putExtra("filesize", videoFile7.length());
			intent5.putExtra("overclose", true);
			activity.startActivity(intent5);
		}
	}
}
