/*
 * Opens the GPS screen with the ticket's coordinates as string extras. The keys are "longitude"
 * and "latitudes", and the receiving screen has to read exactly these.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.repair.GpsLocation;

class TicketDetailsMapClickListener implements View.OnClickListener {

	final TicketDetailsActivity activity;

	TicketDetailsMapClickListener(TicketDetailsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, GpsLocation.class);
		// String concatenation turns the double into text, so before any data loads it sends
		// "0.0".
		intent.putExtra("longitude", activity.longitude + "");
		intent.putExtra("latitudes", activity.latitude + "");
		activity.startActivity(intent);
	}

}
