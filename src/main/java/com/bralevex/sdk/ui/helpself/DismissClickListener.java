/*
 * Closes the activity's network dialog and nothing else; the activity stays open.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final LocationSelectAddressActivity activity;

	DismissClickListener(LocationSelectAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.networkDialog.dismiss();
	}

}
