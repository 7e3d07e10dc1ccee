/*
 * Leaves the sex screen. After a successful update it finishes with the sex_update flag and the
 * intent's request code, defaulting to 3; otherwise it calls backToSubActivity with null.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class SexSubmitClickListener implements View.OnClickListener {
	final SelfInforSexActivity sexActivity;
	
	SexSubmitClickListener(SelfInforSexActivity activity) {
		this.sexActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (sexActivity.fromResult) {
			int requestCode = sexActivity.intent.getIntExtra("requestCode", 3);
			sexActivity.intent.putExtra("sex_update", true);
			sexActivity.finishWithResult(requestCode, sexActivity.intent);
		} else
			sexActivity.backToSubActivity(null);
	}
}
