/*
 * Opens SearchCompanyActivity in duty-name mode with request code 4, which keeps its result apart
 * from the company-name search that uses code 2.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class CompanyIntroDutySearchListener implements View.OnClickListener {
	final CompanyIntroActivity activity;
	CompanyIntroDutySearchListener(CompanyIntroActivity activity) {
		this.activity = activity;
}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SearchCompanyActivity.class);
		intent.putExtra("type", "dutyname");
		activity.startActivityForResult(intent, 4);
	}
}
