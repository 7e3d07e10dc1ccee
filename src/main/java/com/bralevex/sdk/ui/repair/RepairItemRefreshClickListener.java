package com.bralevex.sdk.ui.repair;

import android.view.View;

class RepairItemRefreshClickListener implements View.OnClickListener{

    final RepairItemActivity activity;
    
    RepairItemRefreshClickListener(RepairItemActivity activity){
	    this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		// A tap reloads the screen through refresh with a null argument.
		activity.refresh(null);
	}
}
