/*
 * Opens OfferGroupActivity for a result with request code 2. It passes an empty list under mGroups
 * inside an offer_people bundle, plus isCheck set to true. The result returns to the group dialog,
 * which started the activity.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.helpself.OfferGroupActivity;

import java.util.ArrayList;

class OfferGroupClickListener implements View.OnClickListener {
	final TalkcontainerGroupDialogSelf dialog;
	
	OfferGroupClickListener(
			TalkcontainerGroupDialogSelf dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(dialog, OfferGroupActivity.class);

		Bundle bundle = new Bundle();
		ArrayList<Object> ll = new ArrayList<Object>();
		bundle.putSerializable("mGroups", ll);
		intent.putExtra("offer_people", bundle);
		intent.putExtra("isCheck", true);

		dialog.startActivityForResult(intent, 2);
	}
}
