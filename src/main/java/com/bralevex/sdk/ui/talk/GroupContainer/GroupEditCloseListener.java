package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditCloseListener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditCloseListener(GroupEditActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Closes the screen without saving anything.
		activity.finish();
	}
}
