/*
 * Clears the chosen location. It dismisses the network dialog, returns result code 3 to the caller
 * with an empty address and a latitude and longitude of 0, then finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ClearAddressClickListener implements View.OnClickListener {

	final LocationSelectAddressActivity activity;

	ClearAddressClickListener(LocationSelectAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.networkDialog.dismiss();
		activity.intent.putExtra("address", "");
		activity.intent.putExtra("latitude", 0);
		activity.intent.putExtra("longitude", 0);
		activity.setResult(3, activity.intent);
		activity.finish();
	}
}
