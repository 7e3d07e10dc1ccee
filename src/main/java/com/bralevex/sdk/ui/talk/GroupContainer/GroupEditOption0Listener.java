package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption0Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption0Listener(GroupEditActivity groupeditactivity)
	{
		activity = groupeditactivity;
	}

	public void onClick(View view)
	{
		// Option 0 is stored through setGroupOption.
		activity.callIcon.setVisibility(0);
		activity.dbManager.setGroupOption(activity.groupId, 0);
		activity.finish();
	}
}
