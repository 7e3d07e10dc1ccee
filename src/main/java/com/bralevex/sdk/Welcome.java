/*
 * Welcome screen: welcome_login opens Login and welcome_register opens HomeActivity. Neither
 * finishes this screen, so back returns here.
 */
package com.bralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.home.HomeActivity;

public class Welcome extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.welcome);
	}
	
	public void welcome_login(View v){
		Intent intent = new Intent();
		intent.setClass(this, Login.class);
		startActivity(intent);
	}
	
	public void welcome_register(View v){
		Intent intent = new Intent();
		intent.setClass(this, HomeActivity.class);
		startActivity(intent);
	}
}
