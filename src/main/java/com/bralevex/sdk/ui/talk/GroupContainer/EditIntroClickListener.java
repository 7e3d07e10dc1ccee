/*
 * Opens the intro editor in edit mode for the tab the activity shows, with request code 3. Tab 0
 * edits the company intro with data_type 0 and tab 1 the personal intro with data_type 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class EditIntroClickListener implements View.OnClickListener {
	EditIntroClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Any currentTab other than 0 or 1 starts nothing.
		if (this.activity.currentTab == 0) {
			Intent intent = new Intent(this.activity, CompanyIntroActivity.class);
			intent.putExtra("state", "EDIT");
			intent.putExtra("title", "编辑企业简介");
			intent.putExtra("data_type", 0);
			// Only the company edit passes the activity's companyIsAuth, under "isauth".
			intent.putExtra("isauth", this.activity.companyIsAuth);
			activity.startActivityForResult(intent, 3);
		} else if (this.activity.currentTab == 1) {
			Intent intent = new Intent(this.activity, CompanyIntroActivity.class);
			intent.putExtra("state", "EDIT");
			intent.putExtra("title", "编辑个人简介");
			intent.putExtra("data_type", 1);
			activity.startActivityForResult(intent, 3);
		}
	}
	
	final LookCompanyIntroActivity activity;
}
