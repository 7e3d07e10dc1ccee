/*
 * Handles a click on the pre-login screen by opening the Register activity and finishing the
 * pre-login screen, so Back does not return to it.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.view.View;

class LoginPreRegisterClickListener implements android.view.View.OnClickListener {

	final LoginPre loginPre;
	
	LoginPreRegisterClickListener(LoginPre owner) {
		loginPre = owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(loginPre, Register.class);
		loginPre.startActivity(intent);
		loginPre.finish();
	}

}
