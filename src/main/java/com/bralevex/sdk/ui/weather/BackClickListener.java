package com.bralevex.sdk.ui.weather;

import android.view.View;

/**
 * The title bar's back button: leaves edit mode, or closes the city manager.
 */
class BackClickListener implements View.OnClickListener {

    final WeatherCityManagerActivity activity;

    BackClickListener(WeatherCityManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
