/*
 * Opens the nickname editing screen for a result under request code 2. This matches the default
 * the nickname screen uses when its intent has no requestCode.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class OpenNicknameClickListener implements View.OnClickListener {
	
	final SelfInformationActivity informationActivity;
	
	OpenNicknameClickListener(SelfInformationActivity activity) {
		this.informationActivity = activity;
	}
		
	@Override
		public void onClick(View v) {
			Intent intent = new Intent(informationActivity,
					SelfInforNiknameActivity.class);
			informationActivity.startActivityForResult(intent, 2);
		}

}
