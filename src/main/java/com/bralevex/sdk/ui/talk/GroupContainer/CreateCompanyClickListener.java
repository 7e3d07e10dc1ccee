/*
 * Starts CompanyIntroActivity2 in CREATE state with dataType COMPANY under request code 3, so its
 * result comes back to this activity with that code.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class CreateCompanyClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;

	CreateCompanyClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent goIntent = new Intent(activity, CompanyIntroActivity2.class);
		goIntent.putExtra("state", "CREATE");
		goIntent.putExtra("title", "创建我的企业");
		goIntent.putExtra("dataType", "COMPANY");
		activity.startActivityForResult(goIntent, 3);
	}
}
