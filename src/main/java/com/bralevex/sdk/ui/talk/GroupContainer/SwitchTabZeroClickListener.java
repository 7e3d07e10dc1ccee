/*
 * Click handler that calls the activity's loadData with arguments 2 and 0; the tab-one listener
 * passes 2 and 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class SwitchTabZeroClickListener implements View.OnClickListener {
	SwitchTabZeroClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.loadData(2, 0);
	}

	final LookCompanyIntroActivity activity;
}
