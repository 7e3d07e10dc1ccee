/*
 * On long press, starts a voice recording. It first creates the voice directory on mounted
 * external storage, then switches the activity to talk mode and records to a new random .spx file
 * on its own thread. Without mounted storage it only shows a toast.
 */
package com.bralevex.sdk.ui.set;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.gauss.audio.AudioConfig;
import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

class ShowPlanDetailVoiceListener implements View.OnLongClickListener {

	final ShowPlanDetailActivity activity;

	ShowPlanDetailVoiceListener(ShowPlanDetailActivity a) {
		this.activity = a;
	}

	@Override
	public boolean onLongClick(View v) {
		// 检查文件夹
		String fileDir = "";
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			fileDir = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ SdkConfig.getInstance().voiceDir;

			File tempFile = new File(fileDir);
			if (!tempFile.exists()) {
				tempFile.mkdirs();
			}
		}

		// fileDir keeps its initial value only when storage is not mounted, which selects the
		// toast branch.
		if (fileDir.equals("")) {
			Toast.makeText(activity.getApplicationContext(), "无法发送音频文件，请检查SD卡是否挂载",
					Toast.LENGTH_SHORT).show();
		} else {

			activity.isEditing = true;

			activity.chatMode = "talk";
			activity.sendVoiceMessage();

			// 生成文件名称
			String now = UUID.randomUUID().toString();

			// A random UUID gives each recording its own file, for example the voice directory
			// followed by the UUID and ".spx".
			activity.voicePath = fileDir + now + ".spx";

			activity.recordStartTime = System.currentTimeMillis();
			activity.recorder = new AudioConfig(activity.voicePath);
			new Thread(activity.recorder).start();

			activity.recorder.setRecording(true);
		}

		// Returning true consumes the long press, so no click event follows it.
		return true;

	}

}
