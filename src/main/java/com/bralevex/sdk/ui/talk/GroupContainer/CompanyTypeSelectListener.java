/*
 * Sets only the uploadFlags entry at the chosen spinner position to true, clears all the others
 * and redraws the photo grid.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

class CompanyTypeSelectListener implements AdapterView.OnItemSelectedListener{
	final CompanyIntroActivity2 activity;
	CompanyTypeSelectListener(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// If position lies past the end of the list, every flag ends up false.
		for (int i = 0; i < activity.uploadFlags.size(); i++) {
			if (i == position) {
				activity.uploadFlags.set(i, true);
			} else {
				activity.uploadFlags.set(i, false);
			}
		}
		activity.photoAdapter.notifyDataSetChanged();
	}

	/**
	 * When nothing is selected, the existing flags stay as they are.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
