package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupSearchCloseListener implements View.OnClickListener
{

	final GroupSearchActivity activity;

	GroupSearchCloseListener(GroupSearchActivity groupsearchactivity)
	{
		activity = groupsearchactivity;
	}

	public void onClick(View view)
	{
		// Closes the screen without saving anything.
		activity.finish();
	}
}
