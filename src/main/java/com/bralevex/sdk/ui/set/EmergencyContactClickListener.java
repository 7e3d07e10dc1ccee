package com.bralevex.sdk.ui.set;

import android.view.View;

class EmergencyContactClickListener implements View.OnClickListener {
    final EmergencyContactActivity activity;

    EmergencyContactClickListener(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the activity's dialog, passing null rather than an empty string.
     */
    public void onClick(View v) {
        activity.showDialog(null);
    }
}
