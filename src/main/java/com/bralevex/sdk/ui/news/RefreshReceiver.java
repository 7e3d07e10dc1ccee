/*
 * Reloads the news list in NewsActivity when the refresh action arrives; the window-focus check
 * skips the reload while another window has focus.
 */
package com.bralevex.sdk.ui.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

	class RefreshReceiver  extends BroadcastReceiver {

		final NewsActivity activity;

		RefreshReceiver(NewsActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.bralevex.sdk.refresh.news".equals(action)
					&& this.activity.hasWindowFocus()) {
				activity.refreshNews();
			}
		}
	}
