/*
 * Opens the GpsLocation screen on click, passing the activity's current latitude and longitude as
 * strings in a bundle.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;

/**
 * gps定位
 *
 */
class GpsLocationClickListener implements  View.OnClickListener {

    final OfferAddPicActivity addPicActivity;

    GpsLocationClickListener(OfferAddPicActivity addPicActivity) {
        this.addPicActivity = addPicActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(addPicActivity,
                GpsLocation.class);
        Bundle bundle = new Bundle();
        // The key "latitudes" ends in an s while "longitude" does not; the receiving screen must
        // read these exact keys.
        bundle.putString("latitudes",
                addPicActivity.latitude + "");
        bundle.putString("longitude",
                addPicActivity.longitude + "");
        intent.putExtras(bundle);
        addPicActivity.startActivity(intent);
    }
}
