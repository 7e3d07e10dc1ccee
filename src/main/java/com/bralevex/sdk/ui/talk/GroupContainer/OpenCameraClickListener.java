/*
 * Starts CameraPhoneActivity on click with request code 1, so its result returns to the company
 * intro activity under that code.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;

class OpenCameraClickListener implements View.OnClickListener{
	final CompanyIntroActivity2 activity;
	OpenCameraClickListener(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				CameraPhoneActivity.class);
		activity.startActivityForResult(intent, 1);
	}

}
