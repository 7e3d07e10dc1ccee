/*
 * Click listener holding a ShareActivity; its onClick leaves both the view and the activity
 * untouched.
 */
package com.bralevex.sdk.ui;

import android.view.View;

class NoOpViewClickListener implements View.OnClickListener {
	final ShareActivity activity;
	NoOpViewClickListener(ShareActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		// nothing to do
	}
}
