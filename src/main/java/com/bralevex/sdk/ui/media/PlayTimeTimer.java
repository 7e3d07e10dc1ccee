package com.bralevex.sdk.ui.media;

import android.os.CountDownTimer;

class PlayTimeTimer extends CountDownTimer {
	final PlayVideoActivity activity;

	PlayTimeTimer(PlayVideoActivity playVideoActivity, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		activity = playVideoActivity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		String minute = String.valueOf(millisUntilFinished / 60000);
		String second = String.valueOf(millisUntilFinished % 60000 / 1000);
		if (second.length() == 1) {
			// Adding the int 0 to the string prepends a "0" character, so 125000 ms left gives
			// minute 2, second "5" and then "2:05".
			second = 0 + second;
		}
		String time = minute + ":" + second;
		activity.countText.setText(time);
	}

	@Override
	public void onFinish() {
		activity.countText.setText("0:00");
	}
}
