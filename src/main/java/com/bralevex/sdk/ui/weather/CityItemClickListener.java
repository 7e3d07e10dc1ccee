/*
 * Handles taps on the city manager grid. A position inside cityList opens the tab screen for that
 * city with its code, its name and a refresh flag, then closes the manager. Any position past the
 * last city acts as the add cell and opens the add-city screen for a result.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bralevex.sdk.db.model.BaseRecord;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final WeatherCityManagerActivity activity;

    CityItemClickListener(WeatherCityManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position <= activity.cityList.size() - 1) {
            BaseRecord city = activity.cityList.get(position);
            Intent intent = new Intent(activity, WeatherCityTabActivity.class);
            intent.putExtra("cityCode", city.getTitle());
            intent.putExtra("cityName", city.getSubtitle());
            intent.putExtra("refresh", true);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Caps the list at five cities: with four stored, the add screen opens under request
            // code 1; with five, a toast reports that the limit is reached.
            if (activity.cityList.size() < 5) {
                Intent intent = new Intent(activity, WeatherAddCityActivity.class);
                activity.startActivityForResult(intent, 1);
            } else {
                Toast.makeText(activity, "城市数量已达上限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
