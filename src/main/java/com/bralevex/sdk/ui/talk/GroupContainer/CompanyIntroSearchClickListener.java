/*
 * Opens SearchCompanyActivity in company-name mode with request code 2; the duty search uses the
 * same activity with code 4.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class CompanyIntroSearchClickListener implements View.OnClickListener{
	final CompanyIntroActivity activity;
	CompanyIntroSearchClickListener	(CompanyIntroActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SearchCompanyActivity.class);
		intent.putExtra("type", "companyname");
		activity.startActivityForResult(intent, 2);
	}
}
