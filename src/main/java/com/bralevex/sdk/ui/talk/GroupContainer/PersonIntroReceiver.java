/*
 * Reloads the personal intro when the activity's person broadcast action arrives, using an
 * IntroDetailLoader that reports to personHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.IntroDetailLoader;

class PersonIntroReceiver extends BroadcastReceiver {
	PersonIntroReceiver(final LookCompanyIntroActivity activity) {
		super();
		this.activity = activity;
	}

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		if ("com.bralevex.sdk.ui.talk.GroupContainer.Person.LookCompanyIntroActivity"
				.equals(action)) {
			// The broadcast is ignored until personHandler exists.
			if (this.activity.personHandler != null) {
				// The loader is created once and kept on the activity, so repeated broadcasts
				// reuse it. Only the type string "PERSONS" differs from the company receiver's
				// load call.
				if (this.activity.personRequest == null) {
					this.activity.personRequest = new IntroDetailLoader(
							this.activity, this.activity.personHandler);
				}

				this.activity.personRequest.load(SdkApplication.getUserId(),
						"PERSONS", 2, false);
			}
		}
	}

	final LookCompanyIntroActivity activity;
}
