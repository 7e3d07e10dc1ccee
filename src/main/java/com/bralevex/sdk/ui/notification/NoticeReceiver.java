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
		// The comment thread sends this action after stars were given: the notice (its ISSTAR,
		// kept as language) takes no more stars. Ignored while no notice is loaded.
		if("com.bralevex.sdk.ui.notification.NoticeDetailActivity".equals(intent.getAction()) && activity.notice != null){
			activity.notice.setLanguage("0");
		}
	}
}
