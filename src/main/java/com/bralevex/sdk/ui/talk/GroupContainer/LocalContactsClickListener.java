package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class LocalContactsClickListener implements View.OnClickListener
{

	final LocalContanctsActivity activity;

	LocalContactsClickListener(LocalContanctsActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View view)
	{
		activity.backToSubActivity(null);
	}
}
