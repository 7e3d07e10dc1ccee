/*
 * Click handler that asks the activity to show its delete dialog with argument 1; the first-tab
 * listener passes 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class CompanyTabSecondClickListener implements View.OnClickListener {
	CompanyTabSecondClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.showDeleteDialog(1);
	}

	final LookCompanyIntroActivity activity;
}
