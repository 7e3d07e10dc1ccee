/*
 * Starts the intro editor in create mode for a personal intro, with data_type 1 and the same
 * request code 3 that the company and edit flows use.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class CreatePersonalIntroClickListener implements View.OnClickListener {
	CreatePersonalIntroClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Sets companyEdited, not companyChanged as the company create listener does.
		this.activity.companyEdited = true;

		Intent intent = new Intent(this.activity, CompanyIntroActivity.class);
		intent.putExtra("state", "CREATE");
		intent.putExtra("title", "创建个人简介");
		intent.putExtra("data_type", 1);
		this.activity.startActivityForResult(intent, 3);
	}
	
	final LookCompanyIntroActivity activity;
}
