/*
 * Opens FindPwd for a result with request code 2; Login.onActivityResult checks that code to fill
 * in the returned credentials and log in.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.view.View;

class ForgetPwdClickListener implements View.OnClickListener {

	final Login login;

	ForgetPwdClickListener(Login login){
		this.login = login;
	}
	@Override
	public void onClick(View v) {

		Intent intent = new Intent(login,
				FindPwd.class);
		login.startActivityForResult(intent, 2);


		
	}
	
}
