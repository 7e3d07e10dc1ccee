/*
 * Opens SearchCompanyActivity in company name mode, with the type extra companyname, and expects
 * its result under request code 2, apart from the camera (1), location (3) and duty (4) requests.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class OpenCompanyNameSearchListener implements View.OnClickListener{
	final CompanyIntroActivity2 activity;
	OpenCompanyNameSearchListener(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onClick(View v) {
		Intent irt = new Intent(activity, SearchCompanyActivity.class);
		irt.putExtra("type", "companyname");
		activity.startActivityForResult(irt, 2);
	}

}
