/*
 * Opens EmergencyContactActivity for a result under request code 1, so the settings activity is
 * told when that screen finishes.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

/**
* 紧急联系人
*/
class MySetEmergencyContactClickListener implements View.OnClickListener {
  final MySetActivity activity;
  MySetEmergencyContactClickListener(MySetActivity activity){this.activity=activity;}
  
	@Override
	public void onClick(View v) {		 
		Intent intent;

        intent = new Intent(activity, EmergencyContactActivity.class);
        activity.startActivityForResult(intent, 1);
	 
	}
}
