/*
 * Leaves the nickname screen. After a successful update (fromResult) it finishes with a result
 * flagged nikename_update, using the intent's request code with a default of 2; otherwise it calls
 * backToSubActivity with null.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class NicknameSubmitClickListener implements View.OnClickListener {
	final SelfInforNiknameActivity nicknameActivity;
	
	NicknameSubmitClickListener(SelfInforNiknameActivity activity) {
		this.nicknameActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (nicknameActivity.fromResult) {
			int requestCode = nicknameActivity.intent.getIntExtra("requestCode",
					2);
			nicknameActivity.intent.putExtra("nikename_update", true);
			nicknameActivity.finishWithResult(requestCode,
					nicknameActivity.intent);
		} else
			nicknameActivity.backToSubActivity(null);
	
	}
}
