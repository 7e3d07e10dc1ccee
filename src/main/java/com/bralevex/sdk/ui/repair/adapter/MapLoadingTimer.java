/*
 * Counts down from the duration given by MapClickListener and, when it finishes, dismisses the tip
 * dialog on the order list's activity; ticks do nothing.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.os.CountDownTimer;

class MapLoadingTimer extends CountDownTimer {
	final MapClickListener listener;

	MapLoadingTimer(MapClickListener listener, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.listener = listener;
	}

	public void onTick(long millisUntilFinished) {
	}

	public void onFinish() {
		listener.adapter.activity.dismissTipDialog();
	}
}
