package com.bralevex.sdk.ui.repair;

import android.view.View;

/**
 * Clicking asks the activity to open an appointment with the mode string "new".
 */
class HistoryNewAppointmentClickListener implements View.OnClickListener {

    final HistoryMakeAppointmentActivity activity;

    HistoryNewAppointmentClickListener(HistoryMakeAppointmentActivity historyMakeAppointmentActivity) {
        this.activity = historyMakeAppointmentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openAppointment("new");
    }
}
