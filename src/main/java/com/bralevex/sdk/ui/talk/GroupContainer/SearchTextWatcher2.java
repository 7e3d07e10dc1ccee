/*
 * Watches the search field. Any non-empty text enables the search button and hides the previous
 * result count; empty text disables the button.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher2 implements TextWatcher {
	final SearchCompanyActivity activity;

	SearchTextWatcher2(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	public void onTextChanged(CharSequence s, int start,
			int before, int count) {
		// Emptying the field leaves resultLayout as it was; only the button state changes.
		if (s.toString().length() >= 1) {
			activity.searchButton.setEnabled(true);
			activity.resultLayout.setVisibility(View.GONE);
		} else {
			activity.searchButton.setEnabled(false);
		}
	}

	public void beforeTextChanged(CharSequence s, 
			int start, int count, int after) {

	}

	public void afterTextChanged(Editable s) {

	}

}
