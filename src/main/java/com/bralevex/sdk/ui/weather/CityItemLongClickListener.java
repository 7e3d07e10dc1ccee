/*
 * Long-pressing any cell except the one at index cityList.size() turns on edit mode, passes the
 * flag to the grid adapter and posts message 0 to cityHandler. It always returns true, so the
 * press is consumed.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;
import android.widget.AdapterView;

class CityItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final WeatherCityManagerActivity activity;

    CityItemLongClickListener(WeatherCityManagerActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        if (position != activity.cityList.size()) {
            activity.editMode = true;
            activity.gridAdapter.setEditMode(activity.editMode);
            activity.cityHandler.sendEmptyMessage(0);
        }
        return true;
    }
}
