/*
 * Counts the get-code button down once per tick by showing the whole seconds left in gray, then
 * restores white text, the original label and the enabled state when the countdown ends.
 */
package com.bralevex.sdk;

import android.graphics.Color;
import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {

	final RegisterGetCodeClickListener parent;
	
	CodeCountDownTimer(RegisterGetCodeClickListener owner, long i, long j) {
		super(i, j);
		parent = owner;
	}

	@Override
	public void onTick(long l) {
		// Integer division truncates, so 59999 ms left shows "59" and anything under 1000 ms shows
		// "0".
		parent.register.getCodeButton.setText((l / 1000) + "");
		parent.register.getCodeButton.setTextColor(Color.GRAY);
	}

	@Override
	public void onFinish() {
		parent.register.getCodeButton.setTextColor(Color.WHITE);
		parent.register.getCodeButton.setText("获取验证码");
		parent.register.getCodeButton.setEnabled(true);
	}

}
