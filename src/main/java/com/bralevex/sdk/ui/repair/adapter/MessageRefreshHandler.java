/*
 * Refreshes the chat list when a media download reports back. TalkMessageAdapter hands this
 * handler to its downloaders. A message with what == 0 calls notifyDataSetChanged; every other
 * code is ignored.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;

class MessageRefreshHandler extends Handler
{

	final TalkMessageAdapter adapter;

	MessageRefreshHandler(TalkMessageAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg)
	{

		if (msg.what == 0)
		{
			this.adapter.notifyDataSetChanged();
			Logger2.logInfo("adapter", "-----已经刷新了-----");
		}

	}
}
