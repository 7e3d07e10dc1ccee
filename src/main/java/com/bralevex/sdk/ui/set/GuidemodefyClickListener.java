/*
 * Back button for the Guidemodefy screen. It leaves through backToSubActivity with a null
 * argument.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class GuidemodefyClickListener implements View.OnClickListener {
    final GuidemodefyActivity activity;

    GuidemodefyClickListener(GuidemodefyActivity activity) {
        this.activity = activity;
    }

    /**
     * Back button: returns to the calling screen.
     */
    public void onClick(View v) {
        activity.backToSubActivity(null);
    }
}
