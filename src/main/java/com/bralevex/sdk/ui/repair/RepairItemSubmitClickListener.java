/*
 * The button submits through activity.submit, passing 7 and the activity's intent.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairItemSubmitClickListener implements View.OnClickListener{

    final RepairItemActivity activity;
    
    RepairItemSubmitClickListener(RepairItemActivity activity){
	    this.activity = activity;
    }

	@Override
	public void onClick(View view) {
		activity.submit(7, activity.intent);
	}
}
