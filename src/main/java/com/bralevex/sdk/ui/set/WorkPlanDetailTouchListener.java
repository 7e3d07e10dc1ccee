package com.bralevex.sdk.ui.set;

import android.view.MotionEvent;
import android.view.View;

class WorkPlanDetailTouchListener implements View.OnTouchListener {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailTouchListener(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While listening, only ACTION_UP ends voice input. The recorder is stopped before
        // finishVoiceInput, and the flag is cleared last.
        if (activity.listening) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    activity.inputMode = "listen";
                    activity.voiceRecorder.setRecording(false);
                    activity.finishVoiceInput();
                    activity.listening = false;
                    break;
            }
            // Always returns false, so the view still receives the touch.
            return false;
        }

        return false;
    }
}
