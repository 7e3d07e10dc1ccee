/*
 * Starts the intro editor in create mode for a company intro, with data_type 0 and request code 3.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class CreateCompanyIntroClickListener implements View.OnClickListener {
	CreateCompanyIntroClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Marks companyChanged before the editor opens; the personal-intro listener sets
		// companyEdited instead.
		this.activity.companyChanged = true;

		Intent intent = new Intent(this.activity, CompanyIntroActivity.class);
		intent.putExtra("state", "CREATE");
		intent.putExtra("title", "创建企业简介");
		intent.putExtra("data_type", 0);
		this.activity.startActivityForResult(intent, 3);
	}
	
	final LookCompanyIntroActivity activity;
}
