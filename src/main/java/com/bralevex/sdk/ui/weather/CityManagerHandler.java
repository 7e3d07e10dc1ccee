package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;

/**
 * Message 0 reloads the grid of managed cities.
 */
class CityManagerHandler extends Handler {

    final WeatherCityManagerActivity activity;

    CityManagerHandler(WeatherCityManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.showCities();
        }
    }
}
