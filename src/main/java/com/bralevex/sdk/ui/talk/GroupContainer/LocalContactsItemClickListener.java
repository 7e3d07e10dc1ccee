package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

class LocalContactsItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	final LocalContanctsActivity activity;

	LocalContactsItemClickListener(LocalContanctsActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Taps on contacts do nothing.
	 */
	public void onItemClick(AdapterView parent, View view, int i, long l)
	{
	}
}
