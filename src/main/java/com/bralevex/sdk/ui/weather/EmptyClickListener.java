/*
 * Does nothing on click; the tile sets it on its today panel.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final WeatherTileView owner;

    EmptyClickListener(WeatherTileView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {

    }
}
