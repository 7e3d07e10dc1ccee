/*
 * Background step that reads the recorded video's path and time extras from an Intent. It posts
 * them to the handler with what 1 as one "path|duration" string, which VideoMessageHandler splits
 * again. The duration is 0 when the time extra is missing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class VideoPathThread extends Thread {

	final ChatActivity activity;
	private final Intent intent;
	private final Handler handler;
	
	VideoPathThread(ChatActivity activity, Intent intent, Handler handler) {
		super();
		this.activity = activity;
		this.intent = intent;
		this.handler = handler;
	}

	@Override
	public void run() {
		if (intent != null) {
			String path = intent.getStringExtra("path");
			long duration = intent.getLongExtra("time", 0);
			Log.i("path--thread", path);

			Message message = new Message();
			message.what = 1;
			message.obj = path + "|" + duration;
			handler.sendMessage(message);
		}

	}

}
