/*
 * Click handler that dismisses the dialog it was built with and then sets the given EditText to an
 * empty string.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class ClearInputClickListener implements View.OnClickListener {
	final SearchCompanyActivity activity;

	private final Dialog dialog;
	private final EditText input;

	ClearInputClickListener(SearchCompanyActivity activity, Dialog dialog,
			EditText input) {
		this.activity = activity;
		this.dialog = dialog;
		this.input = input;
	}

	public void onClick(View v) {
		dialog.dismiss();
		input.setText("");
	}
}
