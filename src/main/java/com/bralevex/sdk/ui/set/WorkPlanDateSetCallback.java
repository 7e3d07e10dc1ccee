/*
 * Receives the date chosen in the work plan dialog, parses it in the pattern yyyy-MM-dd HH:mm, and
 * sets the start time view from it.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.DateTimeDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class WorkPlanDateSetCallback implements DateTimeDialog.OnDateSelectedListener {
    final WorkPlanDatePickListener clickListener;

    WorkPlanDateSetCallback(WorkPlanDatePickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSelected(String s) {
        // The dialog's string must match this pattern for the comparison below to use it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        Date selected = null;
        try {
            selected = format.parse(s);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        // a start time in the past falls back to the current time
        if (selected.getTime() < date.getTime())
            clickListener.activity.startTimeView.setText(clickListener.activity.currentTimeString());
        else
            clickListener.activity.startTimeView.setText(s);
    }
}
