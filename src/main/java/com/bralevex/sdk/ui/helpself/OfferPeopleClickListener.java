/*
 * Opens the people picker for an offer. It sends the current selection as "mGroups" in an
 * "offer_people" bundle and expects the answer under request code 2.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

class OfferPeopleClickListener implements View.OnClickListener {

	final CreateOfferActivity activity;

	OfferPeopleClickListener(CreateOfferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// With nothing selected yet, the group picker opens first; otherwise the list of already
		// added people opens.
		if (activity.selectedGroups.size() == 0)
			intent = new Intent(activity, OfferGroupActivity.class);
		else
			intent = new Intent(activity, SelectPeopleActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups", (Serializable) activity.selectedGroups);
		intent.putExtra("offer_people", bundle);
		intent.putExtra("isCheck", true);
		activity.startActivityForResult(intent, 2);
	}
}
