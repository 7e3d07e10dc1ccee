/*
 * Waits for its countdown to end and then calls doLogin on the owning SuperLogin with the trimmed
 * user field and an empty second argument; the ticks do nothing.
 */
package com.bralevex.sdk;

import android.os.CountDownTimer;

class SuperLoginDelayTimer extends CountDownTimer {

	final SuperLoginDelayHandler parent;
	
	SuperLoginDelayTimer(SuperLoginDelayHandler owner, long i, long j) {
		super( i, j);
		parent = owner;
	}

	@Override
	public void onTick(long l) {
		//do nothing
	}

	@Override
	public void onFinish() {
		parent.login.doLogin(parent.login.userEdit.getText().toString().trim(), "");
	}

}
