/*
 * Opens HistoryMakeAppointmentActivity with a plain startActivity, so no result comes back. It
 * forwards only the uuid extra from the AddMakeAppointmentActivity's intent.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class HistoryAppointmentClickListener implements View.OnClickListener {
    final AddMakeAppointmentActivity activity;
    HistoryAppointmentClickListener(AddMakeAppointmentActivity a){
        this.activity = a;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                HistoryMakeAppointmentActivity.class);
        intent.putExtra("uuid", activity.intent.getStringExtra("uuid"));
        activity.startActivity(intent);
    }
}
