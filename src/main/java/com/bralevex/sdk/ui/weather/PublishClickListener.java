package com.bralevex.sdk.ui.weather;

import android.view.View;

/**
 * Attached to row 4. It does nothing, so clicks on that row have no effect.
 */
class PublishClickListener implements View.OnClickListener {

    final WeatherTileView owner;

    PublishClickListener(WeatherTileView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {

    }
}
