/*
 * Dismisses the notice detail screen's progress dialog on every message. The switch has only a
 * default case, so the message code has no other effect.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

class NoticeDetailHandler extends Handler {
	
	final NoticeDetailActivity activity;
	
	NoticeDetailHandler(final NoticeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgress();
		switch (msg.what) {
		default:
			break;
		}
	}
}
