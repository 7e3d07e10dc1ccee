/*
 * Countdown made by PlayAudioListener that sets the given ImageView to GONE once millisInFuture
 * has passed.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

class HideIconTimer extends CountDownTimer
{
	final PlayAudioListener owner;
	private final ImageView image;

	HideIconTimer(PlayAudioListener owner, long millisInFuture, long countDownInterval, ImageView image)
	{
		super(millisInFuture, countDownInterval);
		this.owner = owner;
		this.image = image;
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
	}

	@Override
	public void onFinish()
	{
		image.setVisibility(View.GONE);
	}
}
