/*
 * Sets only the loadImgInfos flag at the chosen spinner position to true, clears all the others
 * and redraws the image grid.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

class CompanyIntroSelectListener implements AdapterView.OnItemSelectedListener{
	final CompanyIntroActivity activity;
	CompanyIntroSelectListener(CompanyIntroActivity companyIntroActivity) {
		activity = companyIntroActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// If position lies past the end of the list, every flag ends up false.
		for (int i = 0; i < activity.loadImgInfos.size(); i++) {
			if (i == position) {
				activity.loadImgInfos.set(i, true);
			} else {
				activity.loadImgInfos.set(i, false);
			}
		}
		activity.imagesAdapter.notifyDataSetChanged();
	}

	/**
	 * When nothing is selected, the existing flags stay as they are.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
