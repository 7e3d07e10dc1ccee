package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class FindFriendsIdleHandler extends Handler
{

	final FindFriendsActivity activity;

	FindFriendsIdleHandler(FindFriendsActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Ignores every message.
	 */
	public void handleMessage(Message message)
	{
	}
}
