/*
 * On click, ends the child group screen through finishWithResultAndUuid, passing result code 7,
 * the activity's intent and its group code.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ChildGroupLoadClickListener implements View.OnClickListener {
	final ChildGroupActivity activity;

	ChildGroupLoadClickListener(ChildGroupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finishWithResultAndUuid(7,activity.intent,activity.groupCode);
	}
}
