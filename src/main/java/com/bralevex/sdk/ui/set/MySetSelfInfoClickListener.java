/*
 * Opens SelfInformationActivity from the settings screen as a plain start, with no result expected
 * back.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

/**
* 个人信息
*/
class MySetSelfInfoClickListener implements View.OnClickListener {
 final MySetActivity activity;
 MySetSelfInfoClickListener(MySetActivity activity){this.activity=activity;}
 
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SelfInformationActivity.class);
        activity.startActivity(intent);
		
	}
}
