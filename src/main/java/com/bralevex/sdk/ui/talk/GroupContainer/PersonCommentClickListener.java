/*
 * Opens ConmentListActivity for the person entry with entity type PERSONS, first setting
 * currentTab to 1 so IntroSaveHandler picks the person file name.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.notification.ConmentListActivity;

class PersonCommentClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity activity;

	PersonCommentClickListener(LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.currentTab = 1;
		// personEntity must already be set by MemberDetailHandler case 1, or getIsStar() throws;
		// AD_ID and uuid both carry companyId, the person entity's id.
		String isStar = new StringBuilder(String.valueOf(activity.personEntity.getIsStar())).toString();
		Intent goIntent = new Intent(activity, ConmentListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("AD_ID", new StringBuilder(String.valueOf(activity.companyId)).toString());
		bundle.putString("uuid", new StringBuilder(String.valueOf(activity.companyId)).toString());
		bundle.putString("ENTITY_TYPE", "PERSONS");
		bundle.putString("ISSTAR", isStar);
		goIntent.putExtras(bundle);
		activity.startActivity(goIntent);
	}
}
