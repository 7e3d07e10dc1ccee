/*
 * Opens LocationSelectAddressActivity with the current coordinates, two fixed title strings and
 * the address field's trimmed text, and expects the chosen place back under request code 3.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;

class OpenLocationPickerListener implements View.OnClickListener{
	final CompanyIntroActivity2 activity;
	OpenLocationPickerListener(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onClick(View v) {
		Intent addressIntent = new Intent(activity,
				LocationSelectAddressActivity.class);
		// latitude and longitude hold the values CompanyDetailHandler parsed, or their earlier
		// values if no location was loaded.
		addressIntent.putExtra("latitude", activity.latitude);
		addressIntent.putExtra("longitude", activity.longitude);
		addressIntent.putExtra("title", "单位地点导航设置");
		addressIntent.putExtra("title_2", "单位地点");
		addressIntent.putExtra("address",
				activity.editAddress.getText().toString().trim());
		activity.startActivityForResult(addressIntent, 3);
	}

}
