package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption0Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption0Listener(GroupEditActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Option 0 is kept as the group's setting.
		activity.callIcon.setVisibility(View.VISIBLE);
		activity.dbManager.setToastState(activity.groupId, 0);
		activity.finish();
	}
}
