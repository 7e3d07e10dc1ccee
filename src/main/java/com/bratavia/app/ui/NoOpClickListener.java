/*
 * Click handler that consumes clicks and does nothing; its activity reference is not read.
 */
package com.bratavia.app.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

	final FunctionSetActivity activity;

	NoOpClickListener(FunctionSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//no operation
	}

}
