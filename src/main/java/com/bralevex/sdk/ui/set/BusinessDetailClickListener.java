package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Only opens the activity's dialog, passing an empty string rather than null.
 */
class BusinessDetailClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;

    BusinessDetailClickListener(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showDialog("");

    }

}
