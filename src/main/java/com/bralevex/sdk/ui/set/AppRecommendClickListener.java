package com.bralevex.sdk.ui.set;

import android.view.View;

/**
 * Button listener for AppRecommendActivity. It only calls performAction with null.
 */
class AppRecommendClickListener implements View.OnClickListener {
    final AppRecommendActivity activity;

    AppRecommendClickListener(AppRecommendActivity apprecommendactivity) {
        activity = apprecommendactivity;
    }

    @Override
    public void onClick(View view) {
        activity.performAction(null);
    }
}
