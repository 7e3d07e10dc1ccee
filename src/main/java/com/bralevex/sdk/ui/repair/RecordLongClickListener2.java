/*
 * Starts a voice recording on a long press. It needs mounted external storage and creates the
 * configured voice directory if missing. It sets needsScroll, which RecordTouchListener2 checks on
 * release to stop the recording, and switches chatType to "talk" before calling sendVoiceMessage.
 * A new .spx file named by a random UUID is then recorded by an AudioConfig running on its own
 * thread.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

class RecordLongClickListener2 implements View.OnLongClickListener{

    final NewAddMakeAnPointmentActivity activity;
    
    RecordLongClickListener2(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }
	@Override
	public boolean onLongClick(View v) {
		String storePath = "";
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			SdkConfig config = SdkConfig.getInstance();
			String dir = config.voiceDir;
			storePath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + dir;
			File storeDirFile = new File(storePath);
			if (!storeDirFile.exists()) {
				storeDirFile.mkdirs();
			}
		}
		// storePath stays empty only when storage is not mounted. In that case a toast is shown
		// and no recording state is touched.
		if (storePath.equals("")) {
			Toast.makeText(activity.getApplicationContext(),
					"无法发送音频文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
		} else {
		    activity.needsScroll = true;
		    activity.chatType = "talk";
		    activity.sendVoiceMessage();
			String filename = UUID.randomUUID().toString();
			activity.voicePath = storePath + filename + ".spx";
			activity.recordStartTime = System.currentTimeMillis();
			activity.mediaHelper = new com.gauss.audio.AudioConfig(activity.voicePath);
			new Thread(activity.mediaHelper).start();
			activity.mediaHelper.setRecording(true);
		}
		// Returning true consumes the long press even when recording could not start.
		return true;
	}

}
