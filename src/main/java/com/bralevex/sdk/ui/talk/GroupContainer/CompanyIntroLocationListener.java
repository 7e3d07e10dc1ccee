/*
 * Opens LocationSelectAddressActivity with request code 3. It is seeded with the current
 * coordinates, fixed title texts and the address typed so far, so the picker starts from the
 * screen's present values.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;

class CompanyIntroLocationListener implements View.OnClickListener {
	final CompanyIntroActivity activity;
	CompanyIntroLocationListener(CompanyIntroActivity activity) {
		this.activity = activity;
}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, LocationSelectAddressActivity.class);
		intent.putExtra("latitude",activity.latitude);
		intent.putExtra("longitude",activity.longtitu);
		intent.putExtra("title","单位地点导航设置");
		intent.putExtra("title_2","单位地点");
		intent.putExtra("address", activity.edit_address.getText().toString().trim());
		activity.startActivityForResult(intent, 3);
	}

}
