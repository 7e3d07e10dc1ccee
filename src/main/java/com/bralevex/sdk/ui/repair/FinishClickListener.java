/*
 * Closes the appointment activity when the clicked view is tapped.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class FinishClickListener implements View.OnClickListener{

    final NewAddMakeAnPointmentActivity activity;
    
    FinishClickListener(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }
    @Override
    public void onClick(android.view.View view) {
        activity.finish();
    }
}
