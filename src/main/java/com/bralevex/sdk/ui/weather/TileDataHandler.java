/*
 * Receives the result of the tile's local WeatherDbTask load. Every message, whatever its code,
 * first starts a network request for the city and notifies the tile listener, then hides the
 * progress bar before anything is drawn.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.db.model.WeatherDetail;
import com.bralevex.sdk.utils.ChatHelper;

class TileDataHandler extends Handler {

    final WeatherTileView owner;

    TileDataHandler(WeatherTileView view) {
        this.owner = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // After the local load, request a fresh forecast for the city
        if (owner.weatherService == null) {
            // Created on the first message and then reused. Its results go to the tile's refresh
            // handler, and the tile itself is registered as the callback each time.
            owner.weatherService = new ChatHelper(owner.context, owner.refreshHandler);
        }
        owner.weatherService.setCallback(owner);
        owner.weatherService.sendMessage(owner.cityCode);
        if (owner.tileListener != null) {
            owner.tileListener.onTileUpdated();
        }
        owner.progressBar.setVisibility(View.GONE);
        // Code 0 carries a new WeatherDetail that replaces the cached record. Codes 1 and 2 only
        // redraw the record already held, or do nothing if there is none.
        switch (msg.what) {
            case 0:
                owner.currentRecord = (WeatherDetail) msg.obj;
                owner.setWeatherTile(owner.currentRecord);
                break;
            case 1:
                if (owner.currentRecord != null) {
                    owner.setWeatherTile(owner.currentRecord);
                }
                break;
            case 2:
                if (owner.currentRecord != null) {
                    owner.setWeatherTile(owner.currentRecord);
                }
                break;
            default:
                break;
        }
    }
}
