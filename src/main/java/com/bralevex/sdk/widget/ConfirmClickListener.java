/*
 * Confirm button of DateTimeDialog: it builds "date HH:mm" from the day adapter and the two
 * wheels, passes the string to the date listener, then dismisses the dialog.
 */
package com.bralevex.sdk.widget;

import android.view.View;

import java.text.DecimalFormat;

class ConfirmClickListener implements View.OnClickListener {
	final DateTimeDialog outer;
	private final WheelView hours;
	private final WheelView mins;

	ConfirmClickListener(DateTimeDialog aThat, WheelView hours, WheelView mins) {
		outer = aThat;
		this.hours = hours;
		this.mins = mins;
	}

	@Override
	public void onClick(View v) {
		DecimalFormat df = new DecimalFormat("00");
		// The minute wheel holds indices 0 to 11, so multiplying by 5 gives 0 to 55; hour 9 with
		// index 7 gives "09:35".
		String result = new StringBuilder().append(outer.dayAdapter.formatDate()).append(" ").append(df.format(hours.getCurrentItem())).append(":").append(df.format(mins.getCurrentItem() * 5)).toString();
		outer.dateSelectListener.onDateSelected(result);
		outer.dialog.dismiss();
	}
}
