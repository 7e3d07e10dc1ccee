package com.bralevex.sdk.ui.set;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.gauss.audio.AudioConfig;
import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

class WorkPlanDetailVoiceLongClickListener implements
View.OnLongClickListener {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailVoiceLongClickListener(WorkPlanDetailActivity at){
	activity = at;
	}

	@Override
	public boolean onLongClick(View v) {
	String state = Environment.getExternalStorageState();
	String path = "";
	// Without mounted external storage, path stays empty and recording is refused with a toast.
	if (state.equals(Environment.MEDIA_MOUNTED)) {
		path = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().voiceDir;
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}
	if (path.equals("")) {
		Toast.makeText(activity.getApplicationContext(), "无法发送音频文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
	} else {
		activity.recording = true;
		activity.mode = "talk";
		activity.prepareRecording();
		String guid = UUID.randomUUID().toString();
		// voiceDir must end with a separator because the UUID name is appended directly, e.g.
		// <voiceDir><uuid>.spx.
		activity.recordPath = path + guid + ".spx";
		activity.recordStartTime = System.currentTimeMillis();
		activity.recorder = new AudioConfig(activity.recordPath);
		new Thread(activity.recorder).start();
		activity.recorder.setRecording(true);
	}

	// Returning true consumes the long click, so no normal click follows.
	return true;
	}

}
