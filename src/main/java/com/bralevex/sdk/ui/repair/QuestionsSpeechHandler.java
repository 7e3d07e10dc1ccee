/*
 * Uses msg.obj's text as the source of the activity's AudioPlayer and shows the player's result
 * when it is not empty. The player is created on first use and reused after that.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class QuestionsSpeechHandler extends Handler {
    final MakeAnPointmentQuestionsActivity activity;

    QuestionsSpeechHandler(MakeAnPointmentQuestionsActivity makeAnPointmentQuestionsActivity) {
        this.activity = makeAnPointmentQuestionsActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must not be null, since toString is called on it.
        String text = msg.obj.toString();
        if (activity.audioPlayer == null) {
            activity.audioPlayer = new AudioPlayer();
        }
        activity.audioPlayer.setSource(text);
        String result = activity.audioPlayer.getResult();
        if (!StringUtils.isEmpty(result)) {
            activity.showMessage(result);
        }
    }
}
