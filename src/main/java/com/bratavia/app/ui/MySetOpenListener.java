package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

/**
 * The home tab's set button: opens the home settings (tile colour and background) in the tab.
 */
class MySetOpenListener implements View.OnClickListener {

	final HomeMainActivity activity;

	MySetOpenListener(HomeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, FunctionSetActivity.class));
	}
}
