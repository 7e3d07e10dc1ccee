package com.bralevex.sdk.ui.repair;

import android.view.View;

class PingfengClickListener implements View.OnClickListener{

    final PingfengActivity activity;
    
    PingfengClickListener(PingfengActivity activity){
	    this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		// Back: returns to the screen that opened this one.
		activity.backToSubActivity(null);
	}
}
