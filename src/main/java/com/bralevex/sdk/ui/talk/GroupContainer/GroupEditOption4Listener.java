package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption4Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption4Listener(GroupEditActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Option 4 is kept as the group's setting.
		activity.addFriendIcon.setVisibility(View.VISIBLE);
		activity.dbManager.setToastState(activity.groupId, 4);
		activity.finish();
	}
}
