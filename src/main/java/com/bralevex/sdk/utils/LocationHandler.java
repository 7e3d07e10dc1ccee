/*
 * Runs the reverse-geocode step for LocationHelper. Message 0, sent after each location fix,
 * lazily creates the shared MKSearch with the owner's AddressSearchListener and looks up the
 * owner's current coordinates. Other message codes are ignored.
 */
package com.bralevex.sdk.utils;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bralevex.sdk.SdkApplication;

class LocationHandler extends Handler {

	final LocationHelper owner;

	LocationHandler(LocationHelper owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		int what = msg.what;
		switch (what) {
		case 0:
			if (owner.mapSearch == null) {
				owner.mapSearch = new MKSearch();
				owner.mapSearch.init(SdkApplication.getInstance().mapManager,
						owner.new AddressSearchListener());
			}
			// GeoPoint takes integer microdegrees; for example, latitude 32.5 becomes 32500000,
			// and the cast truncates extra digits.
			owner.mapSearch.reverseGeocode(new GeoPoint(
					(int) (owner.currentLatitude * 1E6),
					(int) (owner.currentLongitude * 1E6)));

			break;
		}

	}
}
