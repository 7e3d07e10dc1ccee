package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.common.DeviceEntry;

import java.util.List;

class FindFriendsListHandler extends Handler
{

	final FindFriendsActivity activity;

	FindFriendsListHandler(FindFriendsActivity activity)
	{
		super();
		this.activity = activity;
	}

	public void handleMessage(Message message)
	{
		// The tag on the first search box holds the device entry that an empty result is reported
		// against.
		DeviceEntry entry = (DeviceEntry) activity.firstSearchBox.getTag();
		switch (message.what)
		{
		case 0: //'\0'
			List list = (List) message.obj;
			// An empty list shows the empty-result view and leaves the earlier results untouched.
			if (list.size() < 1)
			{
				activity.showGroupResult(entry);
				break;
			}
			activity.secondLayout.setVisibility(View.VISIBLE);
			activity.parentImage.setVisibility(View.VISIBLE);
			// Fill the list the adapter already holds, so the adapter sees the new rows.
			activity.secondSuggestItems.clear();
			activity.secondSuggestItems.addAll(list);
			activity.secondSearchBox.requestFocus();
			activity.secondSuggestAdapter.notifyDataSetChanged();
			break;

		}
	}
}
