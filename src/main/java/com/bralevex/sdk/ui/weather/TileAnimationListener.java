/*
 * Handles the end of the tile's hide animation. It resets the animated view's margins to zero,
 * then has the tile recompute which forecast rows are visible.
 */
package com.bralevex.sdk.ui.weather;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

class TileAnimationListener implements Animation.AnimationListener {

    final WeatherTileView owner;
    private final View animatedView;

    TileAnimationListener(WeatherTileView view, View v) {
        this.owner = view;
        this.animatedView = v;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The cast requires the view's parent to be a LinearLayout. Passing the edited params back
        // through setLayoutParams asks for a new layout pass, so the zero margins take effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) animatedView.getLayoutParams();
        params.topMargin = 0;
        params.bottomMargin = 0;
        params.leftMargin = 0;
        params.rightMargin = 0;
        animatedView.setLayoutParams(params);
        owner.updateForecastVisibility();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
