/*
 * Receiver that reloads sessions at the current page index when the refresh-talk action arrives.
 * Unlike the new-message and pull-to-refresh paths, it passes 2 as the fourth argument.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TalkRefreshReceiver extends BroadcastReceiver {

	final TalkContainerActivity activity;

	TalkRefreshReceiver(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.bralevex.sdk.refresh.talk".equals(intent.getAction())) {
			activity.loadSessions(activity.pageIndex, 0,
					activity.sessionHandler, 2, "", false);
		}
	}
}
