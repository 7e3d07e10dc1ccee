/*
 * Reloads page 1 of the already-read list with an empty keyword when a broadcast arrives whose
 * action is the BookOnlineActivity class name.
 */
package com.bralevex.sdk.ui.set;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BookReloadReceiver extends BroadcastReceiver {

	BookReloadReceiver(BookOnlineActivity ctx) {
		this.activity = ctx;
	}

	final BookOnlineActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Broadcasts are ignored until the activity has created alreadyReadHandler, because
		// loadBooks would otherwise post to a null handler.
		if ("com.bralevex.sdk.ui.set.BookOnlineActivity".equals(action) && activity.alreadyReadHandler!=null)
			activity.loadBooks(activity.alreadyReadNextPage, 1,
					activity.alreadyReadHandler, 2, false, 0, "");
	}
}
