/*
 * Opens the city selection screen from the add-city screen with a plain startActivity, so no
 * result comes back through this call.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

class SelectCityClickListener implements View.OnClickListener {

    final WeatherAddCityActivity activity;

    SelectCityClickListener(WeatherAddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WeatherSelectCity.class);
        activity.startActivity(intent);

    }
}
