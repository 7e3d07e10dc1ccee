/*
 * Closes the add-city screen when a message arrives: message 0 and every other value alike set
 * result code 1 and then finish the activity.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;

class AddCityHandler extends Handler {

    final WeatherAddCityActivity activity;

    AddCityHandler(WeatherAddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 0:
                activity.setResult(1);
                activity.finish();
                break;
            default:
                activity.setResult(1);
                activity.finish();
                break;
        }
    }
}
