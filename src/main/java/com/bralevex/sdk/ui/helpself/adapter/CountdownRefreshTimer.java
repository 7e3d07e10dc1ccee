/*
 * Counts down for the given time and then closes the tip dialog of the activity, reached through
 * the listener's adapter.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.os.CountDownTimer;

class CountdownRefreshTimer extends CountDownTimer {
	final GpsLocationListener listener;

	CountdownRefreshTimer(GpsLocationListener gpsLocationListener, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.listener = gpsLocationListener;
	}

	public void onFinish() {
		this.listener.adapter.activity.dismissTipDialog();
	}

	/**
	 * Ticks do nothing; only the end of the countdown matters.
	 */
	public void onTick(long millisUntilFinished) {
	}

}
