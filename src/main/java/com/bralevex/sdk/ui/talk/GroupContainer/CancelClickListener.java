/*
 * Closes the company intro screen on click, first hiding the soft keyboard when some view holds
 * focus.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class CancelClickListener implements View.OnClickListener{
	final CompanyIntroActivity2 activity;
	CancelClickListener(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getCurrentFocus is null when no view has focus, and the window token can only be taken
		// from a focused view.
		if(activity.getCurrentFocus()!=null){
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		activity.finish();
	}

}
