/*
 * Broadcast receiver that reloads the search company info activity's current page when an intent
 * with the matching action arrives.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LookCompanyIntroReceiver extends BroadcastReceiver{
	final SearchCompanyInfoActivity activity;

	LookCompanyIntroReceiver(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	public void onReceive(Context context, Intent intent) {
		if ("com.bralevex.sdk.ui.talk.GroupContainer.PersonList.LookCompanyIntroActivity".equals(intent.getAction())) {
			// No reload happens until personHandler exists. loadPage gets the current page, the
			// handler, the key and the fixed arguments 1, 2, "" and false.
			if (activity.personHandler != null) {
				activity.loadPage(activity.currentPage,
						1,
						activity.personHandler,
						2, "", false,
						activity.key);
			}
		}
	}
}
