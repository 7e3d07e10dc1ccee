package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.notification.ConmentListActivity;

class CompanyCommentClickListener2 implements View.OnClickListener {
	final OtherCompanyIntroActivity2 activity;

	CompanyCommentClickListener2(OtherCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	/**
	 * Opens the comment list for this company. AD_ID and uuid both carry the company id as text,
	 * and ISSTAR carries getIsStar() as a string.
	 */
	public void onClick(View v) {
		String isStar = activity.companyInfo.getIsStar() + "";
		System.out.println("dd: " + activity.companyInfo.getId());
		Intent intent = new Intent(activity, ConmentListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("AD_ID", activity.companyInfo.getId() + "");
		bundle.putString("uuid", activity.companyInfo.getId() + "");
		bundle.putString("ENTITY_TYPE", "MOB_YEL_PAGES");
		bundle.putString("ISSTAR", isStar);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

}
