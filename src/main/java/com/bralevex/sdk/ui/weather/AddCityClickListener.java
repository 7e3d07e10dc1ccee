package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

/**
 * Opens the city manager; when it returns RESULT_OK the pages are rebuilt from the managed cities.
 */
class AddCityClickListener implements View.OnClickListener {

    final WeatherCityActivity activity;

    AddCityClickListener(WeatherCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WeatherCityManagerActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
