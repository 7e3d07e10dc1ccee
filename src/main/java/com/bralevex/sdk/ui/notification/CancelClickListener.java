/*
 * Forwards every click on the view it is attached to into the held notification activity's cancel
 * method.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final NotifationActivity activity;

    CancelClickListener(NotifationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancel();
    }
}
