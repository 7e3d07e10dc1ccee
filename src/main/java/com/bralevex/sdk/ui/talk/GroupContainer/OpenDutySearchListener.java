/*
 * Hides the keyboard, then opens SearchCompanyActivity in duty search mode, with the type extra
 * dutyname, and expects its result under request code 4.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class OpenDutySearchListener implements View.OnClickListener{
	final CompanyIntroActivity2 activity;
	OpenDutySearchListener(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The focus check guards the window token lookup, which needs a focused view.
		if (activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(activity
					.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		Intent i = new Intent(activity,
				SearchCompanyActivity.class);
		i.putExtra("type", "dutyname");
		// Code 4 keeps this result apart from the camera (1), company name (2) and location (3)
		// requests.
		activity.startActivityForResult(i, 4);
	}

}
