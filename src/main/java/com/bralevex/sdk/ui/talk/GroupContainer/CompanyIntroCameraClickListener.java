/*
 * Starts CameraPhoneActivity for a result with request code 1, so the photo it returns is
 * delivered to the company intro activity's onActivityResult under that code.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;

class CompanyIntroCameraClickListener implements View.OnClickListener {
	final CompanyIntroActivity activity;
	CompanyIntroCameraClickListener(CompanyIntroActivity activity) {
		this.activity = activity;
}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
		CameraPhoneActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
