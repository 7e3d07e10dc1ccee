package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class InfiniteGroupClickListener implements View.OnClickListener
{

	final InfiniteGroupActivity activity;

	InfiniteGroupClickListener(InfiniteGroupActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		activity.backToSubActivity(null);
	}
}
