/*
 * Applies the result of the weather view's current-weather load to its layout. Code 0 carries a
 * FormInfo whose first field gives the icon, text and temperature. Any other code shows a failure
 * text instead. Both branches set loadState, which WeatherCityClickListener reads to decide what a
 * click does.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.model.FormField;
import com.bralevex.sdk.model.FormInfo;

import java.util.Date;

class WeatherLoadHandler extends Handler {

    final WeatherView owner;

    WeatherLoadHandler(WeatherView view) {
        this.owner = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                owner.loadState = 2;
                FormInfo fields = (FormInfo) msg.obj;
                // Only the first field is read, so the field list must not be empty.
                FormField field = fields.getFields().get(0);
                owner.loadWeatherLayout.setVisibility(View.GONE);
                owner.weatherLayout.setVisibility(View.VISIBLE);
                owner.temperatureText.setVisibility(View.VISIBLE);
                // hourFormat gives the hour from 00 to 23. Hours 6 to 18 inclusive use the day
                // icon and text, so 18:45 still counts as day and 19:00 as night. The field's max
                // and min length serve as the drawable ids for the day and night icons.
                int hour = Integer.parseInt(owner.hourFormat.format(new Date()));
                if (hour >= 6 && hour <= 18) {
                    owner.weatherImage.setBackgroundDrawable(owner.getResources().getDrawable(field.getMaxLength()));
                    owner.weatherText.setText(field.getTip());
                } else {
                    owner.weatherImage.setBackgroundDrawable(owner.getResources().getDrawable(field.getMinLength()));
                    owner.weatherText.setText(field.getHelpText());
                }
                owner.temperatureText.setText(field.getValue());
                break;
            default:
                // On failure the loading area stays visible, its spinner is replaced by the
                // failure text, and the weather content and temperature are hidden.
                owner.loadState = 1;
                owner.loadWeatherLayout.setVisibility(View.VISIBLE);
                owner.loadWeatherProgress.setVisibility(View.GONE);
                owner.loadWeatherText.setText("天气加载失败！");
                owner.weatherLayout.setVisibility(View.GONE);
                owner.temperatureText.setVisibility(View.GONE);
                break;
        }
    }
}
