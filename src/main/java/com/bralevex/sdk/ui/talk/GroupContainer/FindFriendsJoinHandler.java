package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class FindFriendsJoinHandler extends Handler
{

	final FindFriendsActivity activity;

	FindFriendsJoinHandler(FindFriendsActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Handles the join-group reply; this dismisses the progress dialog for every message.
	 */
	public void handleMessage(Message message)
	{
		activity.dismissProgress();
		switch (message.what)
		{
		case 0: //'\0'
			// arg1 0 means failure, and obj holds the text to show.
			if (message.arg1 == 0)
				activity.showMessage(message.obj.toString());
			else
			{
				activity.showToast("加入圈子成功！");
				// Reload page 1 of both lists so the joined group shows.
				activity.requestHotGroups(1, activity.hotHandler, 2, "0", false,
						"");
				activity.requestNewGroups(1, activity.searchHandler, 2, "0",
						false, "");
				Intent intent = new Intent(activity,
						MyRelationShipGroupActivity.class);
				intent.putExtra("uuid", "FINDFRIENDS");
				intent.putExtra("create", "create");
				activity.startActivity(intent);
			}
			break;
		// Network failures use a dialog here, not a toast.
		case 1: //'\001'
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		case 2: //'\002'
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}
