/*
 * Reloads the detail by calling loadDetail on the owning activity each time the view is tapped.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class MovieDetailClickListener implements android.view.View.OnClickListener {

	final MovieDetailActivity activity;

	MovieDetailClickListener(MovieDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.loadDetail();
	}
}
