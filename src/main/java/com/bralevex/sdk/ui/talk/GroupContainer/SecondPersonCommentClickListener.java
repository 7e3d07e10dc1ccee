/*
 * Opens ConmentListActivity for a PERSONS entry from LookCompanyIntroActivity2, taking the star
 * value from personInfo.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.notification.ConmentListActivity;

class SecondPersonCommentClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;

	SecondPersonCommentClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// personInfo must be non-null, or getIsStar() throws. AD_ID and uuid both carry personId.
		String isStar = new StringBuilder(String.valueOf(activity.personInfo.getIsStar())).toString();
		Intent goIntent = new Intent(activity, ConmentListActivity.class);
		Bundle bundle = new Bundle();
		// The value actually sent under AD_ID and uuid is personStatusCode as text. Unlike
		// PersonCommentClickListener, this handler does not touch currentTab.
		bundle.putString("AD_ID", new StringBuilder(String.valueOf(activity.personStatusCode)).toString());
		bundle.putString("uuid", new StringBuilder(String.valueOf(activity.personStatusCode)).toString());
		bundle.putString("ENTITY_TYPE", "PERSONS");
		bundle.putString("ISSTAR", isStar);
		goIntent.putExtras(bundle);
		activity.startActivity(goIntent);
	}
}
