/*
 * Shows the test layout and does nothing else.
 */
package com.bratavia.appplugin;

import android.app.Activity;
import android.os.Bundle;

public class test extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);

	}

}
