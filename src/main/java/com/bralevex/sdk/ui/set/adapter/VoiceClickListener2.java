/*
 * Plays a voice comment on click: the clicked view's tag is an ImageView whose own tag names the
 * audio file. For .spx or .caf names it sends the full path to the owning CommentAdapter's
 * parentHandler, shows the image and starts a HideViewTimer2 that hides it after duration
 * milliseconds.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.common.SdkConfig;

class VoiceClickListener2 implements View.OnClickListener {
    final CommentAdapter owner;
    private final long duration;

    VoiceClickListener2(final CommentAdapter owner, final long duration) {
        this.owner = owner;
        this.duration = duration;
    }

    @Override
    public void onClick(final View view) {
        ImageView imgView = (ImageView) view.getTag();
        String fileName = imgView.getTag().toString();
        // Names whose extension text sits at index 0 or is absent are ignored, and then the image
        // stays as it was.
        if (fileName.indexOf(".spx") > 0 || fileName.indexOf(".caf") > 0) {
            Message message = new Message();
            message.obj = SdkConfig.getInstance().externalStorageDir + SdkConfig.getInstance().voiceDir + fileName;
            owner.parentHandler.sendMessage(message);
            imgView.setVisibility(View.VISIBLE);
            final HideViewTimer2 view_timers = new HideViewTimer2(this.duration, 500, imgView);
            view_timers.start();
        }

    }

}
