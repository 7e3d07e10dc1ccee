/*
 * Starts a voice recording on long press. It makes sure the voice directory on external storage
 * exists, then records into a new, uniquely named .spx file there on a background thread.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

class VoiceRecordLongClickListener implements View.OnLongClickListener {
	VoiceRecordLongClickListener(final ChatActivity activity) {
		this.activity = activity;
	}

	public boolean onLongClick(View v) {
		String sdCardPath = "";

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File sdCardDir = Environment.getExternalStorageDirectory();
			sdCardPath = sdCardDir.getAbsolutePath()
					+ SdkConfig.getInstance().voiceDir;
			File sdDir = new File(sdCardPath);

			if (!sdDir.exists()) {
				sdDir.mkdirs();
			}
		}

		// sdCardPath is set only when storage is mounted; otherwise a short toast is shown and
		// nothing is recorded.
		if (sdCardPath.equals(""))
			Toast.makeText(this.activity.getApplicationContext(),
					"无法发送音频文件，请检查SD卡是否挂载", 0).show();
		else {
			this.activity.atFlag = true;
			this.activity.chatType = "talk";

			// Runs before recordedPath and audioHelper are replaced below.
			this.activity.sendRecordedVoice();

			String filename = UUID.randomUUID().toString();
			this.activity.recordedPath = sdCardPath + filename + ".spx";

			// The start time is stored on the activity before the recorder thread starts.
			this.activity.voiceStartTime = System.currentTimeMillis();
			this.activity.audioHelper = new com.gauss.audio.AudioConfig(
					this.activity.recordedPath);
			new Thread(this.activity.audioHelper).start();
			this.activity.audioHelper.setRecording(true);
		}

		// Returning true consumes the long press, so no ordinary click is delivered for it.
		return true;
	}
	
	final ChatActivity activity;
}
