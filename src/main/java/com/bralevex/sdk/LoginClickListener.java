/*
 * Login button handler. If the trimmed user name or password is empty it shows a message;
 * otherwise it calls Login.doLogin with both values trimmed, so " bob " is sent as "bob".
 */
package com.bralevex.sdk;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

	final Login login;

	LoginClickListener(Login login){
		this.login = login;
	}
	@Override
	public void onClick(View v) {
		if("".equals(login.userEdit.getText().toString().trim()) || "".equals(login.passwordEdit.getText().toString().trim())){
			login.showMessage("帐号或者密码不能为空，请输入后再登录！");
		}else{
			login.doLogin(login.userEdit.getText().toString().trim(), login.passwordEdit.getText().toString().trim());
		}
		
	}

}
