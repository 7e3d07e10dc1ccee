/*
 * Receiver for two new-message actions. Both reload the sessions at the activity's current page
 * index through sessionHandler, and only the plain new-message action also refreshes the unread
 * hint.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TalkNewMessageReceiver extends BroadcastReceiver {

	final TalkContainerActivity activity;

	TalkNewMessageReceiver(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.bralevex.sdk.talk.newmsg".equals(intent.getAction())) {
			activity.loadSessions(activity.pageIndex, 0,
					activity.sessionHandler, 1, "", false);
			activity.refreshUnreadHint();
		}else if ("com.bralevex.sdk.talk.newmsg.openchat".equals(intent.getAction())) {
			activity.loadSessions(activity.pageIndex, 0,
					activity.sessionHandler, 1, "", false);
		}
	}

}
