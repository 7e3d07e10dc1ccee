package com.bralevex.sdk.ui.notification;

import android.view.View;

class RecommendGroupLoadClickListener implements View.OnClickListener {

    final RecommendGroupActivity activity;

    RecommendGroupLoadClickListener(RecommendGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The back button confirms the picks: the callback opens the people screen with them.
        activity.groupAdapter.confirmSelection(new PeopleLaunchCallback(
                this));
    }
}
