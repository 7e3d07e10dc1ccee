/*
 * Plays the voice source named by the message's obj and shows the player's result string as a
 * toast when it is not empty.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;

class BookNoteTextHandler extends Handler {
    final BookNoteActivity activity;

    BookNoteTextHandler(BookNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        String s = message.obj.toString();
        // The player is created on first use and kept on the activity for later messages.
        if (activity.voicePlayer == null)
            activity.voicePlayer = new com.gauss.audio.AudioPlayer();
        activity.voicePlayer.setSource(s);
        String result = activity.voicePlayer.getResult();
        if (!StringUtils.isEmpty(result))
            activity.showToast(result);
    }
}
