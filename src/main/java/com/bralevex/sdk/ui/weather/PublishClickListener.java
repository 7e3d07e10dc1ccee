/*
 * On a click of the last forecast row, sends the fourth forecast (index 3) to the flip view with
 * its precomputed date, weekday and lunar strings. The header and date layout match the other day
 * listeners.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class PublishClickListener implements View.OnClickListener {

    final WeatherTileView owner;

    PublishClickListener(WeatherTileView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {

        owner.flipView.onSelected(-1);
        owner.flipView.onDataChanged(owner.forecasts.get(3).getName() + "发布", owner.dayAfter2Date + "\t " + owner.dayAfter2Week + "\n" + owner.dayAfter2Lunar,
                owner.forecasts.get(3).getOptions(), owner.forecasts.get(3).getFormat(), owner.forecasts.get(3).getValue(), owner.forecasts.get(3).getMaxLength());
        owner.flipView.onPositionChanged(-1, 0.0F, 90.0F);
    }
}
