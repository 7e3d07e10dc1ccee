package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupSearchCloseListener implements View.OnClickListener
{

	final GroupSearchActivity activity;

	GroupSearchCloseListener(GroupSearchActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Closes the screen without saving anything.
		activity.finish();
	}
}
