/*
 * Click handler that opens the background color chooser from the home activity, with no extras on
 * the intent.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

class BgPickClickListener implements View.OnClickListener {

	final HomeMainActivity activity;

	BgPickClickListener(HomeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ChoseBgColorActivity.class);
		activity.startActivity(intent);
	}

}
