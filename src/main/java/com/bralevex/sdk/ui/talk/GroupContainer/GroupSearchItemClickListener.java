package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

class GroupSearchItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	final GroupSearchActivity activity;

	GroupSearchItemClickListener(GroupSearchActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Taps on results do nothing.
	 */
	public void onItemClick(AdapterView parent, View view, int i, long l)
	{
	}
}
