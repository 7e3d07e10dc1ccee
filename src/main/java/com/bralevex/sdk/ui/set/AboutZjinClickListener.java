package com.bralevex.sdk.ui.set;

import android.view.View;

class AboutZjinClickListener implements View.OnClickListener {

	final AboutZjinActivity activity;

	AboutZjinClickListener(AboutZjinActivity at){
		activity = at;
	}

	@Override
	public void onClick(View view) {
    	// Back button: returns to the calling screen.
    	activity.backToSubActivity(null);
	}
}
