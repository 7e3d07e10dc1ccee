/*
 * Click handler that calls the activity's loadData with arguments 2 and 1; the tab-zero listener
 * passes 2 and 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class SwitchTabOneClickListener implements View.OnClickListener {
	SwitchTabOneClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.loadData(2, 1);
	}

	final LookCompanyIntroActivity activity;
}
