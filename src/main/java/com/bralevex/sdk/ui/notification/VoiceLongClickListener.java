/*
 * Starts voice recording on a long press. It needs mounted external storage, creates the voice
 * directory there, switches the screen into "talk" mode and records to a new UUID-named .spx file
 * on a separate thread through AudioConfig. VoiceTouchListener stops the recording using the
 * loading flag and the audioConfig set here.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.gauss.audio.AudioConfig;
import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

class VoiceLongClickListener implements View.OnLongClickListener {
	
	final ConmentListActivity activity;
	
	VoiceLongClickListener(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		String state = android.os.Environment.getExternalStorageState();
		String directory = "";
		if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {     
			directory = Environment.getExternalStorageDirectory().getAbsolutePath()+SdkConfig.getInstance().voiceDir;
			File file = new File(directory);
			if(!file.exists()){
				file.mkdirs();
			}
		}

		// directory stays empty only when storage is not mounted. The user then gets a toast and
		// no recording starts.
		if(directory.equals("")){
			Toast.makeText(activity.getApplicationContext(), "无法发送音频文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
		}else{
			activity.loading = true;
			activity.mode = "talk";
			// Called after mode is set to "talk"; VoiceTouchListener calls it again after setting
			// "listen".
			activity.sendVoiceMessage();
			String fileName = UUID.randomUUID().toString();
			activity.voiceFilePath = directory + fileName + ".spx";
			// The start time is stored on the activity in milliseconds.
			activity.recordStartTime = System.currentTimeMillis();
			activity.audioConfig = new AudioConfig(activity.voiceFilePath);
			new Thread(activity.audioConfig).start();
			activity.audioConfig.setRecording(true);
		}
		// Returning true consumes the long press.
		return true;
	}
}
