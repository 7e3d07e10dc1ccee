/*
 * Switches the tile between its expanded and collapsed states on each click.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {

    final WeatherTileView owner;

    ExpandClickListener(WeatherTileView view) {
        this.owner = view;
    }

    @Override
    public void onClick(View v) {
        // Expanding animates the today panel out, and that animation's end listener updates the
        // rows. Collapsing animates the panel back in with no listener, so the rows are updated at
        // once.
        if (!owner.expanded) {
            owner.expanded = true;
            owner.hideWithAnimation(owner.todayLayout);
        } else {
            owner.expanded = false;
            owner.showWithAnimation(owner.todayLayout);
            owner.updateForecastVisibility();
        }
    }
}
