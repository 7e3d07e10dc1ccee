/*
 * Entry screen offering register and login buttons, each wired to a listener given this activity.
 * It extends AbsSubActivity, and pressing back on it ends the app's process.
 */
package com.bralevex.sdk;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

public class LoginPre extends AbsSubActivity {
	protected Button loginButton;
	protected Button registerButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.login_pre);
		registerButton=(Button) findViewById(ResourceIds.Id.login_pre_register_btn);
		loginButton=(Button) findViewById(ResourceIds.Id.login_pre_login_btn);
		
		registerButton.setOnClickListener(new LoginPreRegisterClickListener(this));
		loginButton.setOnClickListener(new LoginPreLoginClickListener(this));
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK: 
				finish();
				// Other screens send the user back to LoginPre, so back here ends the app by
				// killing this process right after finishing the activity.
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}
	
}
