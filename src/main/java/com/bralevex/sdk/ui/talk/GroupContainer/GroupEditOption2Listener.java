package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class GroupEditOption2Listener implements View.OnClickListener
{

	final GroupEditActivity activity;

	GroupEditOption2Listener(GroupEditActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		// Option 2 is kept as the group's setting.
		activity.detailIcon.setVisibility(View.VISIBLE);
		activity.dbManager.setToastState(activity.groupId, 2);
		activity.finish();
	}
}
