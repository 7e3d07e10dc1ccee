/*
 * Back button for the company intro screen: it hides the soft keyboard if a view has focus, then
 * finishes the activity.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CompanyIntroBackListener implements View.OnClickListener {
	final CompanyIntroActivity activity;
	CompanyIntroBackListener(CompanyIntroActivity activity) {
		this.activity = activity;
}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity
			.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getCurrentFocus returns null when nothing is focused, and the window token is read from
		// the focused view, so the keyboard call is skipped in that case.
		if (activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
		}
		activity.finish();
	}
}
