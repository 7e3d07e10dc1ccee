/*
 * Item click listener for the appointment history list. It returns at position 0 and takes no
 * action for any other row, the footer view included.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    final HistoryMakeAppointmentActivity activity;

    HistoryItemClickListener(HistoryMakeAppointmentActivity historyMakeAppointmentActivity) {
        this.activity = historyMakeAppointmentActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (position == 0)
            return;
        if (view == activity.footerView) {
        }
    }
}
