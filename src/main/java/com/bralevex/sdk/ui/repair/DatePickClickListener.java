/*
 * Opens MainDateActivity for a result with request code 1. It passes the date view's current text,
 * the uuid extra from the activity's intent, and outside=true. The picked value comes back through
 * the activity's onActivityResult under code 1.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.widget.MainDateActivity;

class DatePickClickListener implements View.OnClickListener {
    final AddMakeAppointmentActivity activity;
    DatePickClickListener(AddMakeAppointmentActivity a){
        this.activity = a;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainDateActivity.class);
        intent.putExtra("date", activity.dateView.getText()
                .toString());
        intent.putExtra("uuid", activity.intent.getStringExtra("uuid"));
        intent.putExtra("outside", true);
        activity.startActivityForResult(intent, 1);
    }
}
