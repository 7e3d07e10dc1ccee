package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * Search button; passes null and leaves all query handling to the activity.
 */
class SearchButtonClickListener implements View.OnClickListener {

	final SearchCompanyInfoActivity activity;

	SearchButtonClickListener(SearchCompanyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.search(null);
	}
}
