/*
 * Click handler on LookCompanyIntroActivity that starts ConmentListActivity for the entry held in
 * personEntityCache, passing its id and star value as strings under the entity type MOB_YEL_PAGES.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.notification.ConmentListActivity;

class CompanyCommentClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity activity;

	CompanyCommentClickListener(LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// currentTab 0 makes IntroSaveHandler choose the company file name. personEntityCache must
		// already be set by MemberDetailHandler case 0, or getIsStar() throws.
		activity.currentTab = 0;
		String isStar = new StringBuilder(String.valueOf(activity.personEntityCache.getIsStar())).toString();
		Intent goIntent = new Intent(activity, ConmentListActivity.class);
		Bundle bundle = new Bundle();
		// AD_ID and uuid both carry companyInfoId, which MemberDetailHandler case 0 copies from
		// the cached entity's id.
		bundle.putString("AD_ID", new StringBuilder(String.valueOf(activity.companyInfoId)).toString());
		bundle.putString("uuid", new StringBuilder(String.valueOf(activity.companyInfoId)).toString());
		bundle.putString("ENTITY_TYPE", "MOB_YEL_PAGES");
		bundle.putString("ISSTAR", isStar);
		goIntent.putExtras(bundle);
		activity.startActivity(goIntent);
	}
}
