/*
 * Opens the LoginPre screen and finishes the SuperLogin activity, so it is not left on the back
 * stack.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.view.View;

/**
 *登陆窗口pre监听
 */
class LoginPreOpenListener implements View.OnClickListener
{
    SuperLogin hiddenLogin;

    LoginPreOpenListener(SuperLogin hiddenLogin)
    {
        this.hiddenLogin = hiddenLogin;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(hiddenLogin, LoginPre.class);
        hiddenLogin.startActivity(intent);
        hiddenLogin.finish();
    }
}
