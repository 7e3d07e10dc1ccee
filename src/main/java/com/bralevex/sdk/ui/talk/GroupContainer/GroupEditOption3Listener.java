package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption3Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption3Listener(GroupEditActivity groupeditactivity)
	{
		activity = groupeditactivity;
	}

	public void onClick(View view)
	{
		// Value 3 goes through setGroupFlag, not setGroupOption.
		activity.addBlackIcon.setVisibility(0);
		activity.dbManager.setGroupFlag(activity.groupId, 3);
		activity.finish();
	}
}
