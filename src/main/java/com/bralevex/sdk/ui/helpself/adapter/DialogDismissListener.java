/*
 * Closes the dialog whose button was pressed and does nothing else; OfferAdapter uses it for the
 * quit dialog's cancel button.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final OfferAdapter adapter;

	DialogDismissListener(final OfferAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
