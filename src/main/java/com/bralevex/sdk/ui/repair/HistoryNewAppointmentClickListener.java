package com.bralevex.sdk.ui.repair;

import android.view.View;

/**
 * Back: returns to the screen that opened this one, as the Back key does ("new").
 */
class HistoryNewAppointmentClickListener implements View.OnClickListener {

    final HistoryMakeAppointmentActivity activity;

    HistoryNewAppointmentClickListener(HistoryMakeAppointmentActivity historyMakeAppointmentActivity) {
        this.activity = historyMakeAppointmentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.backToSubActivity("new");
    }
}
