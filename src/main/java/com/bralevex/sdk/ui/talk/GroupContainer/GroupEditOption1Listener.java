package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption1Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption1Listener(GroupEditActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Option 1 is kept as the group's setting.
		activity.smsIcon.setVisibility(View.VISIBLE);
		activity.dbManager.setToastState(activity.groupId, 1);
		activity.finish();
	}
}
