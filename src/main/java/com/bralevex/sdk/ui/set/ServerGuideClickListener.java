package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Click handler that calls the activity's loadPage with a null argument.
 */
class ServerGuideClickListener implements View.OnClickListener {

    final ServerGuideWebActivity activity;

    ServerGuideClickListener(ServerGuideWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadPage(null);
    }
}
