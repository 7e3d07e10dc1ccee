package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption3Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption3Listener(GroupEditActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Option 3 is kept as the group's setting.
		activity.addBlackIcon.setVisibility(View.VISIBLE);
		activity.dbManager.setToastState(activity.groupId, 3);
		activity.finish();
	}
}
