package com.bralevex.sdk.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NoticeReceiver extends BroadcastReceiver {

	final NoticeDetailActivity activity;
	
	NoticeReceiver(final NoticeDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the broadcast whose action is named after NoticeDetailActivity marks the notice. It
		// is ignored while no notice is loaded.
		if("com.bralevex.sdk.ui.notification.NoticeDetailActivity".equals(intent.getAction()) && activity.notice != null){
			activity.notice.markRead("0");
		}
	}
}
