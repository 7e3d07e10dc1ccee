/*
 * Countdown used for delayed auto-login, whose ticks do nothing. When it finishes, it reads the
 * trimmed user name and password from the Login held by the given LoginSplashHandler and calls
 * doLogin.
 */
package com.bralevex.sdk;

import android.os.CountDownTimer;

class LoginDelayTimer extends CountDownTimer{
	
	final LoginSplashHandler loginHandler;
	LoginDelayTimer(LoginSplashHandler loginHandler,long plusInMillis,long countInMillis){
		super(plusInMillis,countInMillis);
		this.loginHandler = loginHandler;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
	
	@Override
	public void onFinish() {
		loginHandler.login.doLogin(loginHandler.login.userEdit.getText().toString().trim(), loginHandler.login.passwordEdit.getText().toString().trim());
	}

}
