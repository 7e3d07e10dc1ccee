/*
 * Click handler that opens SelfInformationActivity from the talk container with a plain start,
 * requesting no result back.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.set.SelfInformationActivity;

class SelfInfoClickListener implements View.OnClickListener {
	final TalkContainerActivity activity;
	
	SelfInfoClickListener(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SelfInformationActivity.class);
		activity.startActivity(intent);
	}
}
