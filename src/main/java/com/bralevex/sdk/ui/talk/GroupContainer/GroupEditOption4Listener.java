package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption4Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption4Listener(GroupEditActivity groupeditactivity)
	{
		activity = groupeditactivity;
	}

	public void onClick(View view)
	{
		// Value 4 goes through setGroupFlag, not setGroupOption.
		activity.addFriendIcon.setVisibility(0);
		activity.dbManager.setGroupFlag(activity.groupId, 4);
		activity.finish();
	}
}
