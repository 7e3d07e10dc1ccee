/*
 * Routes a click to the activity's backToSubActivity, passing null.
 */
package com.bralevex.sdk.ui.exposure;

import android.view.View;

class TicketDetailsRefreshClickListener implements View.OnClickListener {

	final TicketDetailsActivity activity;

	TicketDetailsRefreshClickListener(TicketDetailsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Back button: returns to the calling screen.
		activity.backToSubActivity(null);
	}

}
