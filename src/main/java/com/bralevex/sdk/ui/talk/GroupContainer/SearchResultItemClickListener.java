/*
 * Returns the tapped search result to the caller and closes the search screen.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.model.CompanyItem;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
	final SearchCompanyActivity activity;

	SearchResultItemClickListener(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int posi, long id) {
		// companyname returns the company's name, page id, address and position, plus name_input
		// SEARCH, under result code 2. dutyname returns the duty string under code 4. posi indexes
		// the results or names list that SearchResultHandler2 bound.
		if ("companyname".equals(activity.type)) {
			CompanyItem ci = activity.results.get(posi);
			activity.intent.putExtra("company_name", ci.getName());
			activity.intent.putExtra("company_id", ci.getPageId());
			activity.intent.putExtra("company_address", ci.getAddress());
			activity.intent.putExtra("company_position", ci.getPosition());
			activity.intent.putExtra("name_input", "SEARCH");
			activity.setResult(2, activity.intent);
		} else if ("dutyname".equals(activity.type)) {
			String s = activity.names.get(posi);
			activity.intent.putExtra("duty_name", s);
			activity.setResult(4, activity.intent);
		}
		// finish runs for every type, so an unknown type closes the screen without setting a
		// result.
		activity.finish();
	}

}
