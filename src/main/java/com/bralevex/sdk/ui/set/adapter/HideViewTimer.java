/*
 * Countdown that hides the given ImageView once it finishes; ticks do nothing, so the interval
 * only paces the timer itself.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

class HideViewTimer extends CountDownTimer {

    private final ImageView view;

    HideViewTimer(final long millisInFuture,
                  final long countDownInterval, ImageView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        view.setVisibility(View.GONE);

    }
}
