/*
 * Shows the date-time dialog and attaches a new PickerResultListener, which writes the chosen date
 * into the start-time field.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class PickerClickListener implements View.OnClickListener {

	final CreateOfferActivity activity;

	PickerClickListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dateTimeDialog.show();
		activity.dateTimeDialog.setOnDateSelectedListener(new PickerResultListener(this));
	}
}
