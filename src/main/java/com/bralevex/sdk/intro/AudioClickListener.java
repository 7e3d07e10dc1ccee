/*
 * Click handler that plays a downloaded voice clip. It takes the message from the clicked view's
 * tag chain, posts the clip's local path to the owning downloader's handler, shows the voice
 * indicator, and starts a timer that hides the indicator after the clip's duration.
 */
package com.bralevex.sdk.intro;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class AudioClickListener implements View.OnClickListener {
    final AudioDownloader owner;
    private final long duration;

    AudioClickListener(AudioDownloader owner, long duration) {
        this.owner = owner;
        this.duration = duration;
    }


    @Override
    public void onClick(View v) {
        ImageView voice = (ImageView) v.getTag();
        GroupMessage item = (GroupMessage) voice.getTag();

        String path = item.getExtra();
        // Only paths that contain .spx or .caf after position 0 are played; any other path returns
        // without doing anything.
        if ((path.indexOf(".spx") <= 0) && (path.indexOf(".caf") <= 0)) {
            return;
        }
        Message message = new Message();
        message.obj = new StringBuilder(String.valueOf(SdkConfig.getInstance().externalStorageDir)).append(SdkConfig.getInstance().voiceDir).append(path).toString();
        this.owner.handler.sendMessage(message);
        voice.setVisibility(View.VISIBLE);
        new VoiceHideTimer(this, this.duration, 500L, voice).start();
    }
}
