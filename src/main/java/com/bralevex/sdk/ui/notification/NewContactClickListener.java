package com.bralevex.sdk.ui.notification;

import android.view.View;

/**
 * Opens the contact editor in "new" mode.
 */
class NewContactClickListener implements View.OnClickListener {
	
	final MulSelectContactActivity activity;
	
	NewContactClickListener(final MulSelectContactActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openContactEditor("new");
	}
}
