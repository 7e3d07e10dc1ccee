/*
 * Opens GpsLocation for the company shown in the intro activity and passes its coordinates as
 * strings.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;

class LocationClickListener2 implements View.OnClickListener {
	final OtherCompanyIntroActivity2 activity;

	LocationClickListener2(OtherCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(activity, GpsLocation.class);
		Bundle bundle = new Bundle();
		// The doubles set by OtherCompanyInfoHandler become text here, e.g. 39.9 becomes "39.9".
		// The receiver must read the exact keys "latitudes" and "longitude".
		bundle.putString("latitudes", activity.companyLatitude + "");
		bundle.putString("longitude", activity.companyLongitude + "");
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

}
