/*
 * Opens ConmentListActivity for the person shown in the intro activity, with ENTITY_TYPE
 * "PERSONS".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.notification.ConmentListActivity;

class PersonCommentClickListener2 implements View.OnClickListener {
	final OtherCompanyIntroActivity2 activity;

	PersonCommentClickListener2(OtherCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// personInfo must already be loaded, since every extra is read from it. AD_ID and uuid
		// both carry the person's id as text, and ISSTAR carries getIsStar() as a string.
		String isStar = activity.personInfo.getIsStar() + "";
		Intent intent = new Intent(activity, ConmentListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("AD_ID", activity.personInfo.getId() + "");
		bundle.putString("uuid", activity.personInfo.getId() + "");
		bundle.putString("ENTITY_TYPE", "PERSONS");
		bundle.putString("ISSTAR", isStar);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

}
