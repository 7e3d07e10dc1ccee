/*
 * Back button for the emergency contact screen. It leaves through backToSubActivity with a null
 * argument.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class EmergencyContactClickListener implements View.OnClickListener {
    final EmergencyContactActivity activity;

    EmergencyContactClickListener(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    /**
     * Back button: returns to the calling screen.
     */
    public void onClick(View v) {
        activity.backToSubActivity(null);
    }
}
