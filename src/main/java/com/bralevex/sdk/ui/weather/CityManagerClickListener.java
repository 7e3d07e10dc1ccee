/*
 * Opens WeatherCityManagerActivity from the weather view's context on every click, without putting
 * any extras on the intent.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

class CityManagerClickListener implements View.OnClickListener {

    final WeatherView owner;

    CityManagerClickListener(WeatherView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context,
                WeatherCityManagerActivity.class);
        owner.context.startActivity(intent);
    }
}
