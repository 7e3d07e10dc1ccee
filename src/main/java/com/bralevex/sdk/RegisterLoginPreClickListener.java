/*
 * Handles a click on the register screen by opening the LoginPre activity and finishing Register,
 * so Back does not return to it.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.view.View;

class RegisterLoginPreClickListener implements android.view.View.OnClickListener {

	final Register register;
	
	RegisterLoginPreClickListener(Register owner) {
		register = owner;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(register, LoginPre.class);
		register.startActivity(intent);
		register.finish();
	}

}
