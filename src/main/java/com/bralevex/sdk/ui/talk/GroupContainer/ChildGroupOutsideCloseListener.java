package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ChildGroupOutsideCloseListener implements View.OnClickListener {
	final ChildGroupActivityOutside activity;

	ChildGroupOutsideCloseListener(ChildGroupActivityOutside childgroupactivityoutside) {
		super();
		activity = childgroupactivityoutside;
	}

	@Override
	public void onClick(View view) {
		{
			// Finishes directly; no result or extras are set before closing.
			activity.finish();
		}
	}
}
