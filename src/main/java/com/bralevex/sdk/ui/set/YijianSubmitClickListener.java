package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Back button of YijianActivity: returns to the calling screen.
 */
class YijianSubmitClickListener implements View.OnClickListener {
    final YijianActivity activity;

    YijianSubmitClickListener(YijianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.backToSubActivity(null);
    }
}
