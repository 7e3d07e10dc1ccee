/*
 * Starts CompanyIntroActivity2 in CREATE state with dataType PERSON and the same request code 3 as
 * the company variant, so only dataType and title tell the two apart.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class CreatePersonCardClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;

	CreatePersonCardClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent goIntent = new Intent(activity, CompanyIntroActivity2.class);
		goIntent.putExtra("state", "CREATE");
		goIntent.putExtra("title", "创建我的名片");
		goIntent.putExtra("dataType", "PERSON");
		activity.startActivityForResult(goIntent, 3);
	}
}
