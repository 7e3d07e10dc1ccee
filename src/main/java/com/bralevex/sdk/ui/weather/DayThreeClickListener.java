/*
 * On a click, sends the third forecast (index 2, the day after tomorrow) to the flip view,
 * together with that day's date, weekday and lunar strings computed in advance by the tile.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class DayThreeClickListener implements View.OnClickListener {

    final WeatherTileView owner;

    DayThreeClickListener(WeatherTileView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {
        owner.flipView.onSelected(-1);
        // The header is the forecast name followed by a fixed suffix. The second text has the date
        // and weekday on one line and the lunar date on the next.
        owner.flipView.onDataChanged(owner.forecasts.get(2).getName() + "发布",
                owner.dayAfterDate + "\t" + " "
                        + owner.dayAfterWeek + "\n" + owner.dayAfterLunar,
                owner.forecasts.get(2).getOptions(), owner.forecasts
                        .get(2).getFormat(), owner.forecasts.get(2)
                        .getValue(), owner.forecasts.get(2).getMaxLength());
        owner.flipView.onPositionChanged(-1, 0.0f, 90.0f);
    }
}
