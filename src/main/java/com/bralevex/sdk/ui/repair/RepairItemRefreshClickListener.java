package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairItemRefreshClickListener implements View.OnClickListener{

    final RepairItemActivity activity;
    
    RepairItemRefreshClickListener(RepairItemActivity activity){
	    this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		// Back: returns to the screen that opened this one.
		activity.backToSubActivity(null);
	}
}
