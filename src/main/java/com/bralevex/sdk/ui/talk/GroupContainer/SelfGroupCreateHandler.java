package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class SelfGroupCreateHandler extends Handler
{

	final GroupCreateSelf activity;

	SelfGroupCreateHandler(GroupCreateSelf activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Unlike the find-friends handlers, arg1 0 here means success.
	 */
	public void handleMessage(Message message)
	{
		activity.dismissProgress();
		switch (message.what)
		{
		default:
			return;
		case 0: // '\0'
			// arg1 == 0 means the group was created
			if (message.arg1 == 0)
			{
				activity.showMessage("自建分组创建成功!");
				// Marks the group as created, so a later tap on the create button returns this
				// result and does not create again.
				activity.fromActivityResult = true;
				// The request code defaults to 3 when the caller sent none.
				int i = activity.intent.getIntExtra("requestCode", 3);
				activity.intent.putExtra("selfgroup_create", true);
				activity.finishWithResultAndUuid(i, activity.intent,
						activity.intent.getStringExtra("uuid"));
				return;
			}
			// A failed create returns before the flag reset at the end, so the flag keeps its
			// value.
			activity.showMessage(message.obj.toString());
			return;

		case 1: // '\001'
			activity.showMessage("网络状况不好，请稍后再试!");
			activity.fromActivityResult = false;
			return;

		// Falls through to the reset below.
		case 2: // '\002'
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		}
		activity.fromActivityResult = false;
	}
}
