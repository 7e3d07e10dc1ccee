package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Back button of BindBusinessDataActivity: returns to the calling screen.
 */
class BindAddClickListener implements View.OnClickListener {
    final BindBusinessDataActivity activity;

    BindAddClickListener(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.backToSubActivity("");
    }
}
