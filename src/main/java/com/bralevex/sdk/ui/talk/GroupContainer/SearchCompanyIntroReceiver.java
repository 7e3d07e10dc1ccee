/*
 * Broadcast receiver that, on one specific action string, reloads the company list from page 1
 * with the activity's current page and search key. The reload is skipped while the activity's
 * companyHandler is still null.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SearchCompanyIntroReceiver extends BroadcastReceiver {

	final SearchCompanyInfoActivity activity;

	SearchCompanyIntroReceiver(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.bralevex.sdk.ui.talk.GroupContainer.CompanyList.LookCompanyIntroActivity".equals(
				intent.getAction())) {
			if (activity.companyHandler != null)
				activity.loadPage(activity.currentPage, 1,
						activity.companyHandler, 2, "", false, activity.key);
		}
	}

}
