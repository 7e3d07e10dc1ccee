/*
 * On click, calls cityData.onSelected(1) and then onPositionChanged(1, 0.0F, 90.0F) on the
 * activity's date view, in that order.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class PrevDateClickListener implements View.OnClickListener {

    final WeatherCityDateActivity activity;

    PrevDateClickListener(WeatherCityDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.cityData.onSelected(1);
        activity.cityData.onPositionChanged(1, 0.0F, 90.0F);

    }
}
