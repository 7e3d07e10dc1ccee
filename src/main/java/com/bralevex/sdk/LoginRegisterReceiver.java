/*
 * Finishes the activity it was built with once a broadcast with the register action arrives; the
 * owner must register and unregister it itself.
 */
package com.bralevex.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger2;

class LoginRegisterReceiver extends BroadcastReceiver {

	final Activity login;
	
	LoginRegisterReceiver(Activity owner) {
		super();
		login = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The action string must match the one RegisterHandler broadcasts after a successful
		// registration; broadcasts with any other action are ignored.
		if ("com.bralevex.sdk.register".equals(intent.getAction())) {
			Logger2.logInfo("注册成功，登陆页面关闭", "收到广播");
			login.finish();
		}
	}

}
