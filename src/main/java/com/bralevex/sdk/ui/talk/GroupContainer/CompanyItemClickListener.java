/*
 * Opens the image edit popup for the tapped grid item and remembers that item as currentIndex.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;

class CompanyItemClickListener implements AdapterView.OnItemClickListener{
	final CompanyIntroActivity2 activity;
	CompanyItemClickListener(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A popup that is already showing is dismissed first, so that it reopens for the new item.
		if (activity.imageSelector.isShowing())
			activity.imageSelector.dismiss();
		activity.currentIndex = position;
		activity.imageSelector.setSelectedIndex(position);
		// position must be a valid index into selectFlags and fileUris; the second flag is true
		// when that image has no upload uri yet.
		activity.imageSelector.setSendDeleteVisible(
				 activity.selectFlags.get(position), "".equals(activity.fileUris.get(position)));
		activity.imageSelector.show();
		// A fresh callback is attached on every tap.
		activity.imageSelector.setListener(new CompanyItemCallback(this));

	}

}
