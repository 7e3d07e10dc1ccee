/*
 * Closes the customer list screen on click without returning a result.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkCustomerCloseListener implements View.OnClickListener {

	final WorkCustomerListActivity activity;

	WorkCustomerCloseListener(WorkCustomerListActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}
}
