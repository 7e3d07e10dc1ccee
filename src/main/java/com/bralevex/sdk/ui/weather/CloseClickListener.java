/*
 * Finishes whichever activity it was built with when the bound view is clicked.
 */
package com.bralevex.sdk.ui.weather;

import android.app.Activity;
import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final Activity activity;

    CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
