/*
 * Reads every city from the database into the select-city activity's list and wraps that list in
 * an auto-complete adapter. It then passes view binding to CityAdapterSetupTask through
 * runOnUiThread, because views may only be changed on the UI thread.
 */
package com.bralevex.sdk.ui.weather;

import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.ui.weather.adapter.CityAutoCompleteAdapter;

class CityLoadTask implements Runnable {

    final WeatherSelectCity owner;

    CityLoadTask(WeatherSelectCity city) {
        this.owner = city;
    }

    @Override
    public void run() {
        WeatherCityManager cityManager = new WeatherCityManager(owner);
        cityManager.loadCities(owner);
        owner.cityList = cityManager.listAllCities();
        owner.cityAdapter = new CityAutoCompleteAdapter<>(owner,
                android.R.layout.simple_dropdown_item_1line,
                owner.cityList, owner);
        owner.runOnUiThread(new CityAdapterSetupTask(this));
    }
}
