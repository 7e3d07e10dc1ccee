/*
 * Handles the cancel button of the delete dialog that OfferPeopleAdapter builds: it only dismisses
 * the dialog and leaves the people list unchanged.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

	private final OfferPeopleAdapter adapter;
	private final Dialog dialog;

	CancelClickListener(OfferPeopleAdapter adapter, Dialog dialog) {
		this.adapter = adapter;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
