/*
 * A Handler bound to the video activity that discards every message it receives.
 */
package com.norvitia.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Video点视图：空消息句柄
 *
 */
class EmptyMessageHandler extends Handler {
	
	final VideoPointViewActivity activity;

	EmptyMessageHandler(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// do nothing...
	}

}
