/*
 * Handles the result of the tile's network refresh. It first dismisses the activity's tip dialog,
 * so the tile's context must be a ShareActivity, then reloads or warns depending on the message
 * code.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.ShareActivity;

import java.util.Date;

class TileRefreshHandler extends Handler {

    final WeatherTileView owner;

    TileRefreshHandler(WeatherTileView view) {
        this.owner = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ((ShareActivity) owner.context).dismissTipDialog();
        // Code 0 means the new data is stored. The refreshing flag is cleared and updateData
        // reloads the whole tile from the database.
        switch (msg.what) {
            case 0:
                owner.refreshing = false;
                owner.updateData(owner.cityCode, owner.cityName, false);
                break;
            default:
                // For any other code, a refresh in progress falls back to today's stored forecasts
                // and warns only when there are none. Outside a refresh, the poor-network message
                // is shown at once.
                if (owner.refreshing) {
                    owner.forecasts = owner.dbManager.listForecasts(owner.cityCode, owner.dateFormat.format(new Date()));
                    if (owner.forecasts == null || owner.forecasts.size() == 0) {
                        ((ShareActivity) owner.context)
                                .showMessage("网络状况不好，请稍后再试！");
                    }
                } else {
                    ((ShareActivity) owner.context)
                            .showMessage("网络状况不好，请稍后再试！");
                }
                break;
        }
    }
}
