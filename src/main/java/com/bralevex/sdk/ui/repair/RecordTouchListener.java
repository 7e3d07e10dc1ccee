/*
 * Touch listener paired with RecordLongClickListener that ends its recording, switching chatType
 * to listen before sendVoice runs.
 */
package com.bralevex.sdk.ui.repair;

import android.view.MotionEvent;
import android.view.View;

class RecordTouchListener implements View.OnTouchListener {

    final MakeAnPointmentQuestionsActivity activity;

    RecordTouchListener(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acts only while a long-press recording is active. ACTION_UP or ACTION_CANCEL stops the
        // recording and sends it.
        if (activity.recording) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    activity.chatType = "listen";
                    // The recorder is stopped before sendVoice, and recording is cleared after it,
                    // so a second lift does nothing.
                    activity.audioConfig.setRecording(false);
                    activity.sendVoice();
                    activity.recording = false;
                    break;
            }
        }
        // Returning false leaves the event to the view, so the long-click listener still receives
        // the press.
        return false;
    }
}
