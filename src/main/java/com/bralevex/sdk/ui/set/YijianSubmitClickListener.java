package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Submit button for YijianActivity. All the work happens in performAction, called with null.
 */
class YijianSubmitClickListener implements View.OnClickListener {
    final YijianActivity activity;

    YijianSubmitClickListener(YijianActivity yijianactivity) {
        activity = yijianactivity;
    }

    @Override
    public void onClick(View view) {
        activity.performAction(null);
    }
}
