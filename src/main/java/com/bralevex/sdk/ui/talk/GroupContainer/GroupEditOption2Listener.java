package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption2Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption2Listener(GroupEditActivity groupeditactivity)
	{
		activity = groupeditactivity;
	}

	public void onClick(View view)
	{
		// Option 2 is stored through setGroupOption.
		activity.detailIcon.setVisibility(0);
		activity.dbManager.setGroupOption(activity.groupId, 2);
		activity.finish();
	}
}
