/*
 * Ends a voice recording when the touch on its view is released or cancelled while isEditing is
 * set: the recorder is stopped, the voice message is sent and the chat mode becomes listen.
 */
package com.bralevex.sdk.ui.set;

import android.view.MotionEvent;
import android.view.View;

class RecordTouchListener implements View.OnTouchListener {

    final ShowPlanDetailActivity activity;

    RecordTouchListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches are handled only while isEditing is set, and ACTION_UP or ACTION_CANCEL clears
        // it.
        if (activity.isEditing) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    activity.chatMode = "listen";
                    activity.recorder.setRecording(false);
                    activity.sendVoiceMessage();
                    activity.isEditing = false;

                default:
                    break;
            }
        }

        // Returning false leaves the touch unconsumed, so the view still gets its own handling.
        return false;
    }
}
