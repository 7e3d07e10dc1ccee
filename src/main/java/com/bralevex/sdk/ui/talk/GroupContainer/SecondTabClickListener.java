/*
 * Asks LookCompanyIntroActivity2 to show its delete dialog with argument 1, where
 * FirstTabClickListener passes 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;

	SecondTabClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showDeleteDialog(1);
	}
}
