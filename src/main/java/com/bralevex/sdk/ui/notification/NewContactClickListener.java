package com.bralevex.sdk.ui.notification;

import android.view.View;

/**
 * Returns to the calling screen, as back does.
 */
class NewContactClickListener implements View.OnClickListener {
	
	final MulSelectContactActivity activity;
	
	NewContactClickListener(final MulSelectContactActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.backToSubActivity("new");
	}
}
