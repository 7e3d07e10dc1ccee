/*
 * Receives geocoding results on the UI thread as message 0, carrying a list of AddressItem under
 * "address". It either jumps straight to GpsLocation or fills the activity's address list with a
 * new AddressAdapter. Other message codes do nothing after the base call.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.ui.helpself.adapter.AddressAdapter;
import com.bralevex.sdk.ui.repair.GpsLocation;

import java.util.List;

class AddressResultHandler extends Handler {

	final LocationSelectAddressActivity activity;

	AddressResultHandler(LocationSelectAddressActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// Unchecked cast. The list must be present, since size() is called on it below.
			List<AddressItem> items = (List<AddressItem>) (msg.getData().get("address"));

			if (this.activity.fromLocation) {
				// In the fromLocation flow a single match needs no choice, so it opens GpsLocation
				// with that point and finishes.
				if(items.size() == 1) {
					AddressItem item = items.get(0);
					activity.latitude = (item.getLatitude());
					activity.longitude = (item.getLongitude());
					Intent i = new Intent(activity, GpsLocation.class);
					i.putExtra("longitude", activity.longitude + "");
					i.putExtra("latitudes", activity.latitude + "");
					activity.startActivity(i);
					activity.finish();
				} else {
					activity.addressCache = new AddressAdapter(activity, items);// 列表
					activity.addressList.setAdapter(activity.addressCache);
				}
			} else {
				activity.addressCache = new AddressAdapter(activity, items);// 列表
				activity.addressList.setAdapter(activity.addressCache);
				activity.addressList.setVisibility(View.VISIBLE);
				activity.mapView.setVisibility(View.GONE);
				activity.locState = 3;
			}
			break;
		}
	}
}
