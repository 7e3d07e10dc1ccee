/*
 * Countdown held by a VoicePlayClickListener that sets the given ImageView to GONE when it
 * finishes.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

class HideImageTimer extends CountDownTimer
{
	final VoicePlayClickListener owner;
	private final ImageView image;

	HideImageTimer(VoicePlayClickListener owner, long millisInFuture, long countDownInterval, ImageView image)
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
