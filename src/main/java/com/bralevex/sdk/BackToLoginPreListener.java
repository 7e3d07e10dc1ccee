/*
 * Click handler for the login screen's back button. It opens the LoginPre screen and then finishes
 * the Login activity it was built with, so Login leaves the back stack.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.view.View;

class BackToLoginPreListener implements View.OnClickListener {

	final Login login;

	BackToLoginPreListener(Login login){
		this.login = login;
	}
	@Override
	public void onClick(View v) {
			Intent intent = new Intent(login,
					LoginPre.class);
			login.startActivity(intent);
			login.finish();
	}
	
}
