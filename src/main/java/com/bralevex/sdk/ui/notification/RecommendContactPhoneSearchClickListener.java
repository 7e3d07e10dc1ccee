/*
 * On click, gives the activity's adapter a search callback which, when the adapter calls it, sends
 * the selected members back and closes the screen.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendContactPhoneSearchClickListener implements View.OnClickListener {

    final RecommendContactPhoneActivity activity;

    RecommendContactPhoneSearchClickListener(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.setListener(new RecommendContactPhoneSearchCallback(this));
    }

}
