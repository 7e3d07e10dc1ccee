/*
 * Calls backToSubActivity with a null argument on the owning ServerGuideWebActivity each time the
 * view is clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Back button: returns to the calling screen.
 */
class ServerGuideClickListener implements View.OnClickListener {

    final ServerGuideWebActivity activity;

    ServerGuideClickListener(ServerGuideWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.backToSubActivity(null);
    }
}
