/*
 * Opens GpsLocation for the company's position, sending latitude and longitude as strings under
 * the keys "latitudes" and "longitude".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;

class OpenMapClickListener implements View.OnClickListener {
	OpenMapClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.activity, GpsLocation.class);
		Bundle bundle = new Bundle();
		// Concatenating with an empty string turns each coordinate into its text form.
		bundle.putString("latitudes", this.activity.companyLatitude + "");
		bundle.putString("longitude", this.activity.companyLongitude + "");
		intent.putExtras(bundle);
		this.activity.startActivity(intent);
	}
	
	final LookCompanyIntroActivity activity;
}
