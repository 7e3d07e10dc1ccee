/*
 * Logs in with the trimmed account text from SuperLogin; only the account field is checked for
 * emptiness, and doLogin gets an empty string as its second argument.
 */
package com.bralevex.sdk;

import android.view.View;

/**
 * 内部登陆按钮监听
 */
class LoginClickListener2 implements View.OnClickListener {
    SuperLogin hiddenLogin;

    LoginClickListener2(SuperLogin hiddenLogin) {
        this.hiddenLogin = hiddenLogin;
    }

    @Override
    public void onClick(View v) {
        if ("".equals(hiddenLogin.userEdit.getText().toString().trim())) {
            hiddenLogin.showMessage("帐号或者密码不能为空，请输入后再登录！");
        } else {
            hiddenLogin.doLogin(hiddenLogin.userEdit.getText().toString().trim(), "".toString().trim());

        }
    }
}
