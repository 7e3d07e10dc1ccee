/*
 * Click listener with an empty body; setting it on a view makes the view clickable with no action.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
	
	final ConmentListActivity activity;
	
	NoOpClickListener(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
