/*
 * Click handler that ignores which view was clicked and calls the activity's backToSubActivity
 * with null.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class InfoEditClickListener implements View.OnClickListener {
	final SelfInformationActivity informationActivity;
	
	InfoEditClickListener(SelfInformationActivity activity) {
		this.informationActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		informationActivity.backToSubActivity(null);
	}
}
