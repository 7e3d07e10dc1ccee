/*
 * Focus listener for the search company screen whose onFocusChange does nothing, so focus changes
 * have no effect.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener{
	final SearchCompanyActivity activity;

	SearchFocusChangeListener(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	public void onFocusChange(View v, boolean hasFocus) {
	}
}
