/*
 * On click, closes the outside child group screen by finishing the activity; no result is set
 * here.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ChildGroupOutsideCloseListener implements View.OnClickListener {
	final ChildGroupActivityOutside activity;

	ChildGroupOutsideCloseListener(ChildGroupActivityOutside activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		{
			activity.finish();
		}
	}
}
