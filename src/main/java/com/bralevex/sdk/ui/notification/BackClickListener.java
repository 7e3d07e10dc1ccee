/*
 * Closes the comment list screen on a click, first hiding the soft keyboard if a view has focus,
 * so the keyboard does not stay up after finish.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class BackClickListener implements View.OnClickListener {
	
	final ConmentListActivity activity;
	
	BackClickListener(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when no view is focused, and then there is no window token
        // to hide the keyboard from, so that step is skipped.
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		activity.finish();
	}
}
