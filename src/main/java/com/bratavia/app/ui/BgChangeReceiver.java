/*
 * Applies the saved background when the background-change broadcast arrives, then refreshes the
 * home pager so its pages redraw over the new background.
 */
package com.bratavia.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class BgChangeReceiver extends BroadcastReceiver {

	final HomeMainActivity activity;

	BgChangeReceiver(HomeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.bratavia.app.HomeMainActivity.changeBg")) {// 改变背景
			SharedPreferences sp = activity.getSharedPreferences("FUNCTION_SETTING", Context.MODE_PRIVATE);
			// The stored "bgimg" index picks an entry of bgImages; with nothing saved, index 0 is
			// used.
			activity.homeLayout.setBackgroundResource(activity.bgImages[sp.getInt("bgimg", 0)]);
			activity.pagerAdapter.notifyDataSetChanged();
		}
	}
}
