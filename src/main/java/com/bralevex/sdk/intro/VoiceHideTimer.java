/*
 * Countdown that hides an image view when it ends; ticks do nothing, and the owning listener is
 * only held as a reference.
 */
package com.bralevex.sdk.intro;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

public class VoiceHideTimer extends CountDownTimer {
    final View.OnClickListener owner;
    private final ImageView imageView;

    public VoiceHideTimer(View.OnClickListener owner, long millisInFuture, long countDownInterval, ImageView imageView) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        // Runs once, after millisInFuture has elapsed.
        imageView.setVisibility(View.GONE);
    }
}
