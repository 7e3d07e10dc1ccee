/*
 * Reloads the company intro when the activity's company broadcast action arrives, reusing one
 * IntroDetailLoader that reports to companyHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.IntroDetailLoader;

class CompanyIntroReceiver extends BroadcastReceiver {
	CompanyIntroReceiver(final LookCompanyIntroActivity activity) {
		super();
		this.activity = activity;
	}

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if ("com.bralevex.sdk.ui.talk.GroupContainer.Company.LookCompanyIntroActivity"
				.equals(action)) {
			// Without companyHandler the results have nowhere to go, so the broadcast is ignored.
			if (this.activity.companyHandler != null) {
				// The loader is built on the first broadcast and stored on the activity, so later
				// broadcasts reuse it.
				if (this.activity.companyRequest == null) {
					this.activity.companyRequest = new IntroDetailLoader(
							this.activity, this.activity.companyHandler);
				}

				this.activity.companyRequest.load(SdkApplication.getUserId(),
						"MOB_YEL_PAGES", 2, false);
			}
		}
	}

	final LookCompanyIntroActivity activity;
}
