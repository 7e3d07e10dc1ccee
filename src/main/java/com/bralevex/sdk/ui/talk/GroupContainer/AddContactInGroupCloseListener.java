/*
 * Closes the add-contact screen: every click on the view this listener is attached to finishes the
 * owning activity.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class AddContactInGroupCloseListener implements View.OnClickListener {
	final AddContactInGroupActivity activity;
	AddContactInGroupCloseListener(AddContactInGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
