/*
 * Click handler that calls backToSubActivity with "new" on its AddMakeAppointmentActivity, where
 * the other back handlers here pass null.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class NewAppointmentClickListener implements View.OnClickListener {
    final AddMakeAppointmentActivity activity;
    NewAppointmentClickListener(AddMakeAppointmentActivity a){
        this.activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.backToSubActivity("new");
    }
}
