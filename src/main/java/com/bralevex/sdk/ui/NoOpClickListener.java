/*
 * Click listener holding a ShareActivity reference; its onClick ignores every click and changes no
 * state.
 */
package com.bralevex.sdk.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
	final ShareActivity activity;

	NoOpClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		
	}
	
}
