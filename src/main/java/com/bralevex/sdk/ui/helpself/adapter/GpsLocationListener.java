/*
 * Opens the GpsLocation screen for the offer tagged on the clicked map button, passing its
 * coordinates when they can be read, and starts a two-second timer that then closes the tip
 * dialog.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.repair.GpsLocation;

class GpsLocationListener implements View.OnClickListener {
	final OfferAdapter adapter;

	GpsLocationListener(OfferAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(final View view) {
		DetailInfo entity = (DetailInfo) view.getTag();
		if (entity != null) {
			// closes the tip dialog after two seconds
			CountdownRefreshTimer cdr = new CountdownRefreshTimer(this, 2000, 1000);
			cdr.start();
			Intent intent = new Intent(this.adapter.activity, GpsLocation.class);
			String remark = entity.getRemark();
			// The remark must split on commas into exactly two parts: "116.3,39.9" gives longitude
			// "116.3" and latitudes "39.9"; any other count, or a null remark, starts the screen
			// with no extras.
			String[] locs = remark != null ? remark.split(",") : new String[0];
			if (locs.length == 2) {
				intent.putExtra("longitude", locs[0]);
				intent.putExtra("latitudes", locs[1]);
			}
			this.adapter.activity.startActivity(intent);
		}

	}
}
