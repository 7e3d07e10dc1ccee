/*
 * Feeds recognized speech text from msg.obj into the activity's AudioPlayer and shows the player's
 * result when it is non-empty. The player is created on first use and stored on the activity, so
 * later messages reuse the same instance.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class SpeechResultHandler extends Handler {
    final ChatActivity activity;

    SpeechResultHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A null obj becomes an empty string so setSource always gets a value.
        String speechText = msg.obj == null ? "" : msg.obj.toString();
        // Creating the player lazily means the first message pays the setup cost and later ones
        // skip this branch.
        if (this.activity.audioPlayer == null) {
            this.activity.audioPlayer = new AudioPlayer();
        }
        this.activity.audioPlayer.setSource(speechText);
        String result = this.activity.audioPlayer.getResult();
        if (!StringUtils.isEmpty(result))
            this.activity.showMessage(result);
    }
}
