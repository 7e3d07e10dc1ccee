/*
 * Click handler that asks the activity to show its delete dialog with argument 0; the second-tab
 * listener passes 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class CompanyTabFirstClickListener implements View.OnClickListener {
	CompanyTabFirstClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.showDeleteDialog(0);
	}

	final LookCompanyIntroActivity activity;
}
