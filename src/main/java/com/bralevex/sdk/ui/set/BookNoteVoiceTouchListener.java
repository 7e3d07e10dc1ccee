/*
 * Stops a voice recording begun by BookNoteVoiceLongClickListener when the finger is lifted or the
 * gesture is cancelled, and switches the voice mode back to listen.
 */
package com.bralevex.sdk.ui.set;

import android.view.MotionEvent;
import android.view.View;

class BookNoteVoiceTouchListener implements View.OnTouchListener {
    final BookNoteActivity activity;

    BookNoteVoiceTouchListener(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches are ignored while nothing is recording, and returning false in every case leaves
        // the view's own long-click handling running.
        if (!activity.isRecording)
            return false;
        switch (event.getAction()) {
            case 0:
            default:
                break;

            // finger lifted or gesture cancelled: stop recording
            case 1:
            case 3:
                activity.voiceMode = "listen";
                activity.voiceRecorder.setRecording(false);
                activity.updateVoiceState();
                activity.isRecording = false;
                break;
        }
        return false;
    }
}
