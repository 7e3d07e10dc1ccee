/*
 * Dialog button handler that only dismisses the dialog it is attached to, whichever button was
 * pressed; it leaves the activity untouched.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
	DismissDialogListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	final LookCompanyIntroActivity activity;
}
