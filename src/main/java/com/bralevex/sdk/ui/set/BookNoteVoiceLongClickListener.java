/*
 * Starts recording a voice note on long press. A .spx file with a random UUID name under the voice
 * folder of external storage is written by an AudioConfig recorder running on its own thread. The
 * activity's recording flags are set so BookNoteVoiceTouchListener can stop the recording on
 * release.
 */
package com.bralevex.sdk.ui.set;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

class BookNoteVoiceLongClickListener implements View.OnLongClickListener {
    final BookNoteActivity activity;

    BookNoteVoiceLongClickListener(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        String s;
        s = "";
        if (Environment.getExternalStorageState().equals("mounted")) {
            s = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()))).append(SdkConfig.getInstance().voiceDir).toString();
            File file = new File(s);
            if (!file.exists())
                file.mkdirs();
        }
        // An empty path means external storage is not mounted; a fixed message is shown and the
        // press is still consumed.
        if (s.equals("")) {
            Toast.makeText(activity.getApplicationContext(), "\u65E0\u6CD5\u53D1\u9001\u97F3\u9891\u6587\u4EF6\uFF0C\u8BF7\u68C0\u67E5SD\u5361\u662F\u5426\u6302\u8F7D", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            // isRecording must be true before the finger lifts, because the touch listener ignores
            // events while it is false.
            activity.isRecording = true;
            activity.voiceMode = "talk";
            activity.updateVoiceState();
            String uuid = UUID.randomUUID().toString();
            activity.voicePath = (new StringBuilder(String.valueOf(s))).append(uuid).append(".spx").toString();
            activity.recordStartTime = System.currentTimeMillis();
            activity.voiceRecorder = new com.gauss.audio.AudioConfig(activity.voicePath);
            (new Thread(activity.voiceRecorder)).start();
            activity.voiceRecorder.setRecording(true);
            return true;
        }
    }
}
