/*
 * Opens StatisticPeopleActivity for the shown detail on click.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;

// 参与人员统计
class MovieStatisticsClickListener implements  View.OnClickListener {

    final MovieDetailActivity activity;

    MovieStatisticsClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                StatisticPeopleActivity.class);
        // The same summary value is sent twice, as "pID" and "uuid"; PeopleStatisticsClickListener
        // sends only "pID".
        intent.putExtra("pID", activity.detail.getSummary());
        intent.putExtra("uuid", activity.detail.getSummary());
        activity.startActivity(intent);
    }
}
