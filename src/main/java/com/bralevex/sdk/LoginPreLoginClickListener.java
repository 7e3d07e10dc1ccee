/*
 * Handles a click on the pre-login screen by opening the Login activity and finishing the
 * pre-login screen, so Back does not return to it.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.view.View;

class LoginPreLoginClickListener implements android.view.View.OnClickListener {

	final LoginPre loginPre;
	
	LoginPreLoginClickListener(LoginPre owner) {
		loginPre = owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(loginPre, Login.class);
		loginPre.startActivity(intent);
		loginPre.finish();
	}

}
