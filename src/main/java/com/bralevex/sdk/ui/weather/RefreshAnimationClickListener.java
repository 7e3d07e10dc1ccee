/*
 * Starts a manual refresh of the current city page. It disables the refresh view, spins it with an
 * endless 600 ms rotation and asks the visible tile to reload. It then registers a listener that
 * stops the spin and re-enables the view when the tile reports an update.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;
import android.view.animation.Animation;

class RefreshAnimationClickListener implements View.OnClickListener {

    final WeatherCityActivity activity;

    RefreshAnimationClickListener(WeatherCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshView.setClickable(false);
        activity.rotateAnimation.setRepeatCount(Animation.INFINITE);
        activity.rotateAnimation.setDuration(600);
        activity.rotateAnimation.setRepeatCount(Animation.INFINITE);
        activity.refreshView.startAnimation(activity.rotateAnimation);
        WeatherTileView cityData = (WeatherTileView) activity.viewPager.findViewById(activity.viewPager.getCurrentItem());
        cityData.retryLoad();
        cityData.setListener(new RefreshAnimationEndListener(this));
    }
}
