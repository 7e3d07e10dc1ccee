package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Add button listener. It calls performAction with an empty string, not null.
 */
class BindAddClickListener implements View.OnClickListener {
    final BindBusinessDataActivity activity;

    BindAddClickListener(BindBusinessDataActivity bindbusinessdataactivity) {
        activity = bindbusinessdataactivity;
    }

    @Override
    public void onClick(View view) {
        activity.performAction("");
    }
}
