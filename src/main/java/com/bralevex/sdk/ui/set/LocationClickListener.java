/*
 * Opens GpsLocation for the plan's location, passing latitude, longitude and the trimmed address
 * text as string extras.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;

class LocationClickListener implements View.OnClickListener {

    final ShowPlanDetailActivity activity;

    LocationClickListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // A null location or the literal text null ends the click without opening anything.
        if("null".equals(activity.plan.getLocation()) ||activity.plan.getLocation()==null)
        {
            return;
        }
        final String str=activity.plan.getLocation();
        // The coordinates are the text between the first ( and the last ), split on spaces:
        // "X(30.5 114.3)" gives latitude 30.5 and longitude 114.3, which are also stored on the
        // activity.
        final String coords=str.substring(str.indexOf("(")+1,str.lastIndexOf(")"));
        final String[] parts=coords.split(" ");
        activity.latitude = Double.parseDouble(parts[0]);
        activity.longitude=Double.parseDouble(parts[1]);
        final Intent intent = new Intent(activity, GpsLocation.class);
        final Bundle bundle = new Bundle();
        intent.putExtra("latitudes", activity.latitude + "");
        intent.putExtra("longitude", activity.longitude + "");
        intent.putExtra("address", activity.editAddress.getText().toString().trim());
        activity.startActivity(intent);
    }
}
