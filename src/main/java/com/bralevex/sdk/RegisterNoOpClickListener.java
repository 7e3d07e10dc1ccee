/*
 * Click listener whose onClick does nothing, so a click on the view it is attached to has no
 * effect.
 */
package com.bralevex.sdk;

import android.view.View;

class RegisterNoOpClickListener implements android.view.View.OnClickListener {

	final Register register;
	
	RegisterNoOpClickListener(Register owner) {
		register = owner;
	}

	@Override
	public void onClick(View view) {

	}

}
