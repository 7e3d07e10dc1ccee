/*
 * Listens for the SDK news-refresh broadcast and tells the home pager adapter its data changed so
 * pages rebuild. Other actions are ignored.
 */
package com.bratavia.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewsRefreshReceiver extends BroadcastReceiver {

	final HomeMainActivity activity;

	NewsRefreshReceiver(HomeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Calling equals on the constant keeps a null action from throwing.
		if("com.bralevex.sdk.refresh.news".equals(intent.getAction())){
			activity.pagerAdapter.notifyDataSetChanged();
		}
	}

}
