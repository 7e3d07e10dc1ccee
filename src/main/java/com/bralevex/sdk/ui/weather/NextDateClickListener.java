package com.bralevex.sdk.ui.weather;

import android.view.View;

class NextDateClickListener implements View.OnClickListener {

    final WeatherCityDateActivity activity;

    NextDateClickListener(WeatherCityDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Direction 1 and a turn from 0 to 90 degrees start the flip animation.
        activity.cityData.setFlipDirection(1);
        activity.cityData.startRotation(1, 0.0F, 90.0F);
    }
}
