package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class FindFriendsIdleHandler extends Handler
{

	final FindFriendsActivity activity;

	FindFriendsIdleHandler(FindFriendsActivity findfriendsactivity)
	{
		super();
		activity = findfriendsactivity;
	}

	/**
	 * Ignores every message.
	 */
	public void handleMessage(Message message)
	{
	}
}
