/*
 * On click, calls backToSubActivity with an empty string on the self-made group screen.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ChildSelfGroupClickListener implements View.OnClickListener {
	final ChildSelfGroupActivity activity;

	ChildSelfGroupClickListener(ChildSelfGroupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		{
			activity.backToSubActivity("");

		}
	}
}
