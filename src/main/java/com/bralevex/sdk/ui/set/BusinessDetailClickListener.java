/*
 * Back button for the business detail screen. It leaves through backToSubActivity with an empty
 * string.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Back button: returns to the calling screen.
 */
class BusinessDetailClickListener implements View.OnClickListener {
    final BusinessDetailActivity activity;

    BusinessDetailClickListener(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.backToSubActivity("");

    }

}
