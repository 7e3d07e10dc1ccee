package com.bralevex.sdk;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

/**
 * Logs in with the stored name and password shortly after Login opens.
 */
class LoginSplashHandler extends Handler {

	final Login login;

	LoginSplashHandler(Login owner) {
		super();
		login = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		CountDownTimer c = new LoginDelayTimer(this, 800, 100);
		c.start();
	}

}
