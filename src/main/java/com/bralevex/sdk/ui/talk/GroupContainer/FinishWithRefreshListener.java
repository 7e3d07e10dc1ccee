/*
 * Closes LookCompanyIntroActivity with result code 3, putting an isRefresh flag on its intent.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class FinishWithRefreshListener implements View.OnClickListener {
	final LookCompanyIntroActivity activity;

	FinishWithRefreshListener(LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		boolean isRefresh = activity.companyChanged || activity.personChanged;
		boolean isEdit = activity.companyEdited || activity.personEdited;
		// isRefresh ends true when any of the four changed or edited flags is set, and false only
		// when none is.
		if (isRefresh || isEdit) {
			isRefresh = true;
		} else {
			isRefresh = false;
		}
		activity.intent.putExtra("isRefresh", isRefresh);
		activity.setResult(3, activity.intent);
		activity.finish();
	}
}
