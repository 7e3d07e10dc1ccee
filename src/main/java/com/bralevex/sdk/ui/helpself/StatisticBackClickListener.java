package com.bralevex.sdk.ui.helpself;

import android.view.View;

/**
 * The back button closes the participants screen.
 */
class StatisticBackClickListener implements View.OnClickListener {

    final StatisticPeopleActivity activity;

    StatisticBackClickListener(StatisticPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
