package com.bralevex.sdk.ui.weather;

import android.os.Handler;

/**
 * Runs the city list's delayed work (hiding the letter shown by the side bar) on the main thread.
 */
class SelectCityHandler extends Handler {

    final WeatherSelectCity activity;

    SelectCityHandler(WeatherSelectCity activity) {
        this.activity = activity;
    }
}
