/*
 * Reloads intro data when a broadcast with the LookCompanyIntroActivity action arrives, creating
 * the IntroDetailLoader on first use and reusing it on later broadcasts.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.IntroDetailLoader;

class IntroBroadcastReceiver extends BroadcastReceiver {
	final LookCompanyIntroActivity2 activity;

	IntroBroadcastReceiver(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Nothing happens until companyResultHandler exists, because the loader is built around
		// it.
		if ("com.bralevex.sdk.ui.talk.GroupContainer.Company.LookCompanyIntroActivity"
				.equals(intent.getAction())
				&& activity.companyResultHandler != null) {
			if (activity.companyRequest == null) {
				activity.companyRequest = new IntroDetailLoader(
						activity, activity.companyResultHandler);
			}
			// Loads for the current user with entity type MOB_YEL_PAGES and the arguments 2 and
			// false.
			activity.companyRequest.load(SdkApplication.getUserId(),
					"MOB_YEL_PAGES", 2, false);
		}
	}
}
