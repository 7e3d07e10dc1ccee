/*
 * Starts an 800 ms countdown with 100 ms ticks for every message it receives; SuperLoginDelayTimer
 * then logs in once the countdown ends.
 */
package com.bralevex.sdk;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

class SuperLoginDelayHandler extends Handler {

	final SuperLogin login;
	
	SuperLoginDelayHandler(SuperLogin owner) {
		super();
		login = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Each message starts a new timer, so two messages in a row lead to two login attempts.
		CountDownTimer c = new SuperLoginDelayTimer(this, 800, 100);
		c.start();
	}

}
