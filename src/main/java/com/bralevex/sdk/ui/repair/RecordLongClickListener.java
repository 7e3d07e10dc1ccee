/*
 * Starts a voice recording on a long press. It makes sure the voice directory exists on external
 * storage, names a new .spx file with a random UUID, and runs an AudioConfig recorder on a new
 * thread. RecordTouchListener stops the recording when the finger lifts.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.gauss.audio.AudioConfig;
import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

class RecordLongClickListener implements View.OnLongClickListener {

    final MakeAnPointmentQuestionsActivity activity;

    RecordLongClickListener(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        String voicePath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            voicePath = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().voiceDir;
            File file = new File(voicePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // An empty path means external storage is not mounted, so the user is told audio cannot be
        // sent and no recording starts.
        if (voicePath.equals("")) {
            Toast toast = Toast.makeText(activity.getApplicationContext(), "无法发送音频文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            // recording must be true before the finger lifts so RecordTouchListener will stop the
            // recording; chatType is set to talk before sendVoice runs.
            activity.recording = true;
            activity.chatType = "talk";
            activity.sendVoice();
            String uid = UUID.randomUUID().toString();
            // The UUID is appended directly, so the directory string must end with a separator for
            // the file to land inside it.
            activity.voicePath = voicePath + uid + ".spx";
            activity.startTime = System.currentTimeMillis();
            activity.audioConfig = new AudioConfig(activity.voicePath);
            new Thread(activity.audioConfig).start();
            activity.audioConfig.setRecording(true);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
