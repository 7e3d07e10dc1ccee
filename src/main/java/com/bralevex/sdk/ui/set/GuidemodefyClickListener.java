package com.bralevex.sdk.ui.set;

import android.view.View;

class GuidemodefyClickListener implements View.OnClickListener {
    final GuidemodefyActivity activity;

    GuidemodefyClickListener(GuidemodefyActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the activity's dialog with a null argument.
     */
    public void onClick(View v) {
        activity.showDialog(null);
    }
}
