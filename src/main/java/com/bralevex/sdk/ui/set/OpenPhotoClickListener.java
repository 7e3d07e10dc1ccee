/*
 * Opens SelfInformationPhoto for a result under request code 1, which differs from codes 2 and 3
 * used for the nickname and sex screens.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class OpenPhotoClickListener implements View.OnClickListener {
	final SelfInformationActivity informationActivity;
	
	OpenPhotoClickListener(SelfInformationActivity activity) {
		this.informationActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(informationActivity,
				SelfInformationPhoto.class);
		informationActivity.startActivityForResult(intent, 1);
	}
}
