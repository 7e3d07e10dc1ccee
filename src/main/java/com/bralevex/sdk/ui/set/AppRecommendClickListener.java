package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Back button of AppRecommendActivity: returns to the calling screen.
 */
class AppRecommendClickListener implements View.OnClickListener {
    final AppRecommendActivity activity;

    AppRecommendClickListener(AppRecommendActivity apprecommendactivity) {
        activity = apprecommendactivity;
    }

    @Override
    public void onClick(View view) {
        activity.backToSubActivity(null);
    }
}
