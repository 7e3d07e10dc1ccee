/*
 * Ends the process when started with int extra "flag" equal to 88. Any other value, or no extra,
 * opens the welcome screen instead.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ExitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int flag=getIntent().getIntExtra("flag", 0);
		if(flag==88){
			System.exit(0);
		}
		else{
		Intent intent = new Intent();
		intent.setClass(ExitActivity.this,welcome.class);
		startActivity(intent);
		}
	}

}
