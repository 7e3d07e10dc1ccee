/*
 * Opens GpsLocation with the activity's latitude and longitude converted to strings.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;

class LocationClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;

	LocationClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, GpsLocation.class);
		Bundle bundle = new Bundle();
		// The keys are "latitudes" and "longitude" exactly as written, and whatever reads this
		// bundle must use the same strings.
		bundle.putString("latitudes",
				new StringBuilder(String.valueOf(activity.latitude)).toString());
		bundle.putString("longitude",
				new StringBuilder(String.valueOf(activity.longitude)).toString());
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
