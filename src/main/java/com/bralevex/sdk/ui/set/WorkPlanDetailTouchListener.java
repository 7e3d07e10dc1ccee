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
        // While recording, only ACTION_UP or ACTION_CANCEL ends voice input. The recorder is
        // stopped before finishVoiceInput, and the flag is cleared last.
        if (activity.recording) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    activity.mode = "listen";
                    activity.recorder.setRecording(false);
                    activity.finishVoiceInput();
                    activity.recording = false;
                    break;
            }
            // Always returns false, so the view still receives the touch.
            return false;
        }

        return false;
    }
}
