/*
 * On click, gives the activity's adapter a load callback which, when the adapter calls it, returns
 * the selected members and finishes the screen.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendContactPhoneLoadClickListener implements View.OnClickListener {
    final RecommendContactPhoneActivity activity;

    RecommendContactPhoneLoadClickListener(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.setListener(new RecommendContactPhoneLoadCallback(this));
    }
}
