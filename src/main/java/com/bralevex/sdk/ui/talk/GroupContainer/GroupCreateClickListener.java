/*
 * Click handler that opens GroupCreateSelf for a result. The result comes back to the talk
 * container activity under request code 3.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class GroupCreateClickListener implements View.OnClickListener {

	final TalkContainerActivity activity;
	
	GroupCreateClickListener(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, GroupCreateSelf.class);
		activity.startActivityForResult(intent, 3);
	}
}
