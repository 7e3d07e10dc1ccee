package com.bratavia.app.ui;

import android.view.View;

class FunctionEmptyClickListener implements View.OnClickListener {

	final FunctionSetActivity activity;

	FunctionEmptyClickListener(FunctionSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Delegates to the activity with an empty action string, not null.
		activity.handleAction("");
	}

}
