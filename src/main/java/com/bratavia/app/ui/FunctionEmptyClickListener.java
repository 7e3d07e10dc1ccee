package com.bratavia.app.ui;

import android.view.View;

class FunctionEmptyClickListener implements View.OnClickListener {

	final FunctionSetActivity activity;

	FunctionEmptyClickListener(FunctionSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Back to the screen that opened this one.
		activity.backToSubActivity("");
	}

}
