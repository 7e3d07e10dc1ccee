/*
 * Receives a location fix and stores its coordinates on the activity. It shows the detail text in
 * the location view and hides the location layout. The submit listener later reads both the
 * coordinates and that text.
 */
package com.bralevex.sdk.ui.exposure;

import android.view.View;

import com.bralevex.sdk.utils.LocationHelper;

class ScenePhotoLocationCallback implements LocationHelper.LocationCallback {

    final ScenePhotoActivity activity;

    ScenePhotoLocationCallback(ScenePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocated(double latitude, double longitude, String origional,
                          String detail) {
        // These stay 0 until a fix arrives. The submit listener sends an empty coordinate when
        // both are exactly 0.
        activity.latitude = latitude;
        activity.longitude = longitude;
        activity.locationView.setText(detail);
        activity.locationView.setVisibility(View.VISIBLE);
        activity.locationLayout.setVisibility(View.GONE);

    }

}
