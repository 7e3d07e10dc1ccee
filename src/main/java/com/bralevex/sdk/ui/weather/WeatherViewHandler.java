/*
 * Applies background results to a WeatherView on the UI thread. Message 0 carries the located
 * WeatherInfo and switches the view to that city. If today's city info and forecast are both
 * stored, it paints them and starts a refresh when the saved time is more than four hours old;
 * otherwise it starts a full load. Message 1 follows a failed load and shows the failure panel
 * only if today's forecast is still missing.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.model.FormField;
import com.bralevex.sdk.model.FormInfo;
import com.bralevex.sdk.model.WeatherInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class WeatherViewHandler extends Handler {

    final WeatherView view;

    WeatherViewHandler(WeatherView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                WeatherInfo locations = (WeatherInfo) msg.obj;
                // Replaces the view's city with the located one, so the loads started below and
                // later lookups use this code.
                view.cityName=locations.getCityName();
                view.cityCode=locations.getCityCode();
                view.siteText.setText(locations.getCityName());
                view.siteText.setVisibility(View.VISIBLE);

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                FormInfo form = view.weatherDb.findCityInfo(view.cityCode, format.format(new Date()));
                FormField forecast = view.weatherDb.findForecast(view.cityCode, format.format(new Date()));
                // Both records are needed: the forecast fills the display, and the city info
                // supplies the update time.
                if (forecast != null && form != null) {
                    view.loadState = 2;
                    view.loadWeatherLayout.setVisibility(View.GONE);
                    view.weatherLayout.setVisibility(View.VISIBLE);

                    int hour = Integer.parseInt(view.hourFormat.format(new Date()));
                    if (hour >= 6 && hour <= 18) {
                        view.weatherImage.setBackgroundDrawable(view.getResources().getDrawable(forecast.getMaxLength()));
                        view.weatherText.setText(forecast.getTip());
                    } else {
                        view.weatherImage.setBackgroundDrawable(view.getResources().getDrawable(forecast.getMinLength()));
                        view.weatherText.setText(forecast.getHelpText());
                    }
                    view.temperatureText.setText(forecast.getValue());
                    // The update time is stored in the code field as yyyy-MM-dd HH:mm, matching
                    // dateTimeFormat.
                    String wDate = form.getCode();
                    Date dateTime;
                    try {
                        // Example: 14400000 ms is 4 × 3600 × 1000, so data stamped 08:00 triggers
                        // a refresh once the clock passes 12:00.
                        dateTime = view.dateTimeFormat.parse(wDate);
                        // refresh when the stored data is older than four hours
                        if (new Date().getTime() > dateTime.getTime() + 14400000L) {
                            // A type 2 load refreshes in the background while the stored forecast
                            // stays on screen; a parse failure only prints the trace and keeps the
                            // display.
                            view.new LoadWeatherTask(2).execute();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Nothing complete is stored for today, so a type 0 load runs; if it is
                    // offline, it comes back here as message 1.
                    view.new LoadWeatherTask(0).execute();
                }
                break;
            case 1:
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                FormField weather = view.weatherDb.findForecast(view.cityCode, dateFormat.format(new Date()));
                // If a forecast arrived in the meantime, message 1 leaves the display unchanged.
                if (weather == null) {
                    view.loadWeatherLayout.setVisibility(View.VISIBLE);
                    // The progress bar is hidden but the text stays, now showing the failure
                    // message.
                    view.loadWeatherProgress.setVisibility(View.GONE);
                    view.loadWeatherText.setText("天气加载失败！");
                    view.weatherLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
