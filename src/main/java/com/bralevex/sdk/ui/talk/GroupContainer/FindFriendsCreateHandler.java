package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class FindFriendsCreateHandler extends Handler
{

	final FindFriendsActivity activity;

	FindFriendsCreateHandler(FindFriendsActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Handles the create-group reply; the progress dialog is dismissed for every message.
	 */
	public void handleMessage(Message message)
	{
		activity.dismissProgress();
		switch (message.what)
		{
		case 0: //'\0'
			// Here arg1 0 means failure, and obj carries the text to show.
			if (message.arg1 == 0)
				activity.showMessage(message.obj.toString());
			else
			{
				activity.showToast("创建圈子成功！");
				// On success, clear the search box and reload page 1 of the hot and new group
				// lists before opening the group screen.
				activity.firstSearchBox.setText("");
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
		// what 1 and 2 both show the same network toast.
		case 1: //'\001'
			activity.showToast("网络状况不好，请稍后再试!");
			break;
		case 2: //'\002'
			activity.showToast("网络状况不好，请稍后再试!");
			break;
		}
	}
}
