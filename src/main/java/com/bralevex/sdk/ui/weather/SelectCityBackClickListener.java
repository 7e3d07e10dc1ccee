package com.bralevex.sdk.ui.weather;

import android.view.View;

/**
 * Closes the city list without choosing a city.
 */
class SelectCityBackClickListener implements View.OnClickListener {

    final WeatherSelectCity activity;

    SelectCityBackClickListener(WeatherSelectCity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
