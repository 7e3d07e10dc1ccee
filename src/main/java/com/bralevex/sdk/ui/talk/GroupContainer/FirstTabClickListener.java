/*
 * Click handler that asks LookCompanyIntroActivity2 to show its delete dialog with argument 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;

	FirstTabClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showDeleteDialog(0);
	}
}
