/*
 * Click handler that calls backToSubActivity on the search activity with a null argument, whatever
 * view was clicked.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * Back button: returns to the calling screen.
 */
class SearchButtonClickListener implements View.OnClickListener {

	final SearchCompanyInfoActivity activity;

	SearchButtonClickListener(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.backToSubActivity(null);
	}
}
