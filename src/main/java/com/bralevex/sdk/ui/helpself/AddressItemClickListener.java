/*
 * Handles a tap on a row of the address list. It records the tapped row's coordinates on the
 * activity. Then it either hands them to GpsLocation as string extras and closes, or switches to
 * the map and starts a reverse geocode whose result comes back later.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.bralevex.sdk.ui.repair.GpsLocation;

class AddressItemClickListener implements AdapterView.OnItemClickListener {

	final LocationSelectAddressActivity activity;

	AddressItemClickListener(LocationSelectAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// fromLocation chooses the flow. Both branches index poiItems by position, so that list
		// must still match the rows on screen.
		if (this.activity.fromLocation) {
			activity.selectedIndex = position;
			AddressItem item = activity.poiItems.get(position);
			activity.latitude = (item.getLatitude());
			activity.longitude = (item.getLongitude());
			Intent i = new Intent(activity, GpsLocation.class);
			i.putExtra("longitude", activity.longitude + "");
			i.putExtra("latitudes", activity.latitude + "");
			activity.startActivity(i);
			activity.finish();
		} else {
			activity.searchMode = 1;
			activity.selectedIndex = position;
			AddressItem item = activity.poiItems.get(position);
			activity.latitude = (item.getLatitude());
			activity.longitude = (item.getLongitude());

			activity.addressList.setVisibility(View.GONE);
			activity.mapView.setVisibility(View.VISIBLE);

			// 联网反查所选位置
			activity.showProgress("加载...");
			// Degrees are scaled by 1E6 and truncated to int, so 39.9151234 becomes 39915123.
			activity.mkSearch.reverseGeocode(new GeoPoint((int) (activity.latitude * 1E6), (int) (activity.longitude * 1E6)));
		}
	}
}
