/*
 * Decides what a click on the weather view does from its loadState. WeatherLoadHandler sets that
 * state to 2 on success and 1 on failure.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.ShareActivity;

class WeatherCityClickListener implements View.OnClickListener {

    final WeatherView owner;

    WeatherCityClickListener(WeatherView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {
        // State -1 ignores the click, and state 0 shows a still-loading message. States 1 and 2
        // both open WeatherCityTabActivity with the city code and name as extras, so the city page
        // opens even after a failed load. Any other value does nothing.
        if (owner.loadState != -1) {
            if (owner.loadState == 0) {
                ((ShareActivity) owner.context).showMessage("正在加载天气！");
            } else if (owner.loadState == 1) {
                Intent intent = new Intent(owner.context,
                        WeatherCityTabActivity.class);
                intent.putExtra("cityCode",
                        owner.cityCode);
                intent.putExtra("cityName",
                        owner.cityName);
                owner.context.startActivity(intent);
            } else if (owner.loadState == 2) {
                Intent intent = new Intent(owner.context,
                        WeatherCityTabActivity.class);
                intent.putExtra("cityCode",
                        owner.cityCode);
                intent.putExtra("cityName",
                        owner.cityName);
                owner.context.startActivity(intent);
            }
        }
    }
}
