package com.bratavia.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the home tiles when the custom menu changed which apps are shown.
 */
class RefreshReceiver extends BroadcastReceiver {

	final HomeMainActivity activity;

	RefreshReceiver(HomeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.loadPages();
	}
}
