package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class SelfGroupCreateClickListener implements View.OnClickListener
{

	final GroupCreateSelf activity;

	SelfGroupCreateClickListener(GroupCreateSelf activity)
	{
		this.activity = activity;
	}

	/**
	 * Back button: once a group has been created, this returns the stored result; otherwise it
	 * returns to the calling screen.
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
			activity.backToSubActivity("new");
			return;
		}
	}
}
