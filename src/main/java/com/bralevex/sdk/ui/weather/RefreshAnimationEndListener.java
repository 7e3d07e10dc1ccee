/*
 * Ends a manual refresh once the tile reports an update: it cancels the owner activity's rotation
 * and makes the refresh view clickable again.
 */
package com.bralevex.sdk.ui.weather;

class RefreshAnimationEndListener implements WeatherTileView.TileListener {

    final RefreshAnimationClickListener owner;

    RefreshAnimationEndListener(RefreshAnimationClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onTileUpdated() {
        owner.activity.rotateAnimation.cancel();
        owner.activity.refreshView.setClickable(true);
    }
}
