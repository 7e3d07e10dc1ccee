/*
 * Click handler that launches the SDK's BusinessCustomActivity from the home activity, passing no
 * extras, whichever view was clicked.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.businesscustom.BusinessCustomActivity;

class BusinessCustomClickListener implements View.OnClickListener {

	final HomeMainActivity activity;

	BusinessCustomClickListener(HomeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, BusinessCustomActivity.class);
		activity.startActivity(intent);
	}

}
