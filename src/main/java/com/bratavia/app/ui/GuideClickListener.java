package com.bratavia.app.ui;

import android.view.View;

class GuideClickListener implements View.OnClickListener {

	final GuidemodefyActivity activity;

	GuideClickListener(GuidemodefyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Delegates with a null action, so handleAction must accept null.
		activity.handleAction(null);
	}

}
