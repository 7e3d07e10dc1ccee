/*
 * Writes the date string picked in the dialog into the activity's start-time field, reaching the
 * activity through the click listener that created this listener.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.DateTimeDialog;

class PickerResultListener implements DateTimeDialog.OnDateSelectedListener {

	final PickerClickListener clickListener;

	PickerResultListener(PickerClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDateSelected(String firstDate) {

		this.clickListener.activity.startTimeEdit.setText(firstDate);
	}
}
