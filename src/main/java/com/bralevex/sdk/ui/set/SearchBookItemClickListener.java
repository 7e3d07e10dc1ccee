/*
 * Item click handler for the search result list; a click at position 0 returns at once without any
 * action.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AdapterView;

class SearchBookItemClickListener implements AdapterView.OnItemClickListener {
	final SearchBookActivity searchActivity;
	
	SearchBookItemClickListener(SearchBookActivity activity) {
		this.searchActivity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(position == 0)
			return;
		if (view == searchActivity.footerView) {

		}
	}
}
