/*
 * Opens the image edit popup for a tapped grid item, configured for that item's slot.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

class CompanyIntroItemClickListener implements AdapterView.OnItemClickListener {
	final CompanyIntroActivity activity;
	CompanyIntroItemClickListener(CompanyIntroActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// A popup that is already open is closed first, so it reopens for the new selection.
		if (activity.editPopup.isShowing()) {
			activity.editPopup.dismiss();
		}
		activity.selectedPos = position;
		activity.editPopup.setSelectedIndex(activity.selectedPos);
		// Send visibility follows the slot's checked flag, and delete depends on whether its
		// thumbnail path is empty.
		activity.editPopup.setSendDeleteVisible(activity.mIsChecked
				.get(activity.selectedPos), "".equals(activity.mThumbPhotoUrl
				.get(activity.selectedPos)));
		activity.editPopup.show();
		// A fresh callback is attached on every click, after the popup has been shown.
		activity.editPopup
				.setListener(new CompanyIntroItemCallback(this));
	}
}
