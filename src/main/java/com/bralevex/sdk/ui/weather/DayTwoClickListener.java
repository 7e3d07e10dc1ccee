/*
 * On a click, sends tomorrow's forecast to the flip view with tomorrow's date, weekday and lunar
 * strings, wrapped between the same onSelected and onPositionChanged calls as the other day
 * listeners.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class DayTwoClickListener implements View.OnClickListener {

    final WeatherTileView owner;

    DayTwoClickListener(WeatherTileView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {
        owner.flipView.onSelected(-1);
        // The header name comes from the first forecast, while options, format, value and max
        // length come from the second. The forecasts list must therefore hold at least two
        // entries.
        owner.flipView.onDataChanged(owner.forecasts.get(0).getName() + "发布",
                owner.tomorrowDate + "\t" + " " + owner.tomorrowWeek + "\n"
                        + owner.tomorrowLunar, owner.forecasts.get(1).getOptions(),
                owner.forecasts.get(1).getFormat(),
                owner.forecasts.get(1).getValue(),
                owner.forecasts.get(1).getMaxLength());
        owner.flipView.onPositionChanged(-1, 0.0f, 90.0f);
    }
}
