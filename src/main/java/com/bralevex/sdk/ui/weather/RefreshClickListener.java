/*
 * On click, calls onToggle(true) on the activity's cityWidget; the listener keeps no state of its
 * own.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final WeatherCityActivity activity;

    RefreshClickListener(WeatherCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cityWidget.onToggle(true);
    }
}
