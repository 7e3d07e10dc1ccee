package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendGroupLoadClickListener implements View.OnClickListener {

    final RecommendGroupActivity activity;

    RecommendGroupLoadClickListener(RecommendGroupActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public void onClick(View v) {
        // The click only installs a callback on the group adapter; nothing is loaded or sent here.
        activity.groupAdapter.setListener(new PeopleLaunchCallback(
                this));
    }
}
