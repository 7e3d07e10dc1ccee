/*
 * Click handler that closes the company intro activity by calling its finish method.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final OtherCompanyIntroActivity2 activity;

	FinishClickListener(OtherCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
