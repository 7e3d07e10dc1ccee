/*
 * Click handler that calls the search activity's backToSubActivity with null, whichever view was
 * clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class SearchBookClickListener implements View.OnClickListener {
	final SearchBookActivity searchActivity;
	
	SearchBookClickListener(SearchBookActivity activity) {
		this.searchActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		searchActivity.backToSubActivity(null);
	}

}
