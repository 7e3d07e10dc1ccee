/*
 * Opens CompanyIntroActivity2 in EDIT state for the company or the person intro, chosen by
 * dataType, and only while dataTab is 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class EditIntroClickListener2 implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;
	EditIntroClickListener2(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
        if (activity.dataTab == 0) {
			Intent intent = new Intent(activity,
					CompanyIntroActivity2.class);
			if ("COMPANY".equals(activity.dataType)) {
				intent.putExtra("state", "EDIT");
				intent.putExtra("title", "编辑企业简介");
				intent.putExtra("dataType", "COMPANY");
			} else if ("PERSON".equals(activity.dataType)) {
				intent.putExtra("state", "EDIT");
				intent.putExtra("title", "编辑个人简介");
				intent.putExtra("dataType", "PERSON");
			}
			// Request code 3 identifies this edit screen when its result returns. A dataType other
			// than COMPANY or PERSON still starts the screen, but with no extras.
			activity.startActivityForResult(intent, 3);
		}				
	}

}
