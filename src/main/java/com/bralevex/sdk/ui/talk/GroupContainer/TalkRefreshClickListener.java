/*
 * Click handler that calls the activity's refresh method, whatever view was clicked.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class TalkRefreshClickListener implements View.OnClickListener {
	final TalkContainerActivity activity;

	TalkRefreshClickListener(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refresh();
	}
}
