/*
 * Opens SelfInforSexActivity for a result under request code 3, the same default the sex screen
 * uses when returning.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class OpenSexClickListener implements View.OnClickListener {
	final SelfInformationActivity informationActivity;
	
	OpenSexClickListener(SelfInformationActivity activity) {
		this.informationActivity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(informationActivity,
				SelfInforSexActivity.class);
		informationActivity.startActivityForResult(intent, 3);
	}
}
