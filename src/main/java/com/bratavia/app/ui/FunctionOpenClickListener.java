/*
 * Click handler that opens the background color chooser from the function settings screen.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

class FunctionOpenClickListener implements View.OnClickListener {

	final FunctionSetActivity activity;

	FunctionOpenClickListener(FunctionSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, ChoseBgColorActivity.class));
	}

}
