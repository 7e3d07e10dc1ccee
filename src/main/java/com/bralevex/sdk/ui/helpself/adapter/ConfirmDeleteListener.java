/*
 * Confirm button of OfferPeopleAdapter's delete dialog: closes the dialog, removes the entry at
 * the position captured when the dialog was built, then redraws the list.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {

	private final OfferPeopleAdapter adapter;
	private final Dialog dialog;
	private final int position;

	ConfirmDeleteListener(OfferPeopleAdapter adapter, Dialog dialog, int position) {
		this.adapter = adapter;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		adapter.people.remove(position);
		adapter.notifyDataSetChanged();
	}
}
