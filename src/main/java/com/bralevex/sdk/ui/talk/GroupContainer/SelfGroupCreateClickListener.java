package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class SelfGroupCreateClickListener implements View.OnClickListener
{

	final GroupCreateSelf activity;

	SelfGroupCreateClickListener(GroupCreateSelf groupcreateself)
	{
		activity = groupcreateself;
	}

	/**
	 * Once a group has been created, this returns the stored result instead of starting another
	 * create.
	 */
	public void onClick(View view)
	{
		if (activity.fromActivityResult)
		{
			int i = activity.intent.getIntExtra("requestCode", 3);
			activity.intent.putExtra("selfgroup_create", true);
			activity.finishWithResultAndUuid(i, activity.intent,
					activity.intent.getStringExtra("uuid"));
			return;
		} else
		{
			activity.startCreate("new");
			return;
		}
	}
}
