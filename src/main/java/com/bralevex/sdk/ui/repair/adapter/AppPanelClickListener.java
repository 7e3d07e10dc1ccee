/*
 * Handles taps on panel icons: the icon's position tag selects the face panel for 0 or the image
 * picker for 1, and any other position triggers nothing.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.View;

class AppPanelClickListener implements View.OnClickListener {
	final AppPanelAdapter adapter;

	AppPanelClickListener(AppPanelAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		int position = Integer.parseInt(v.getTag().toString());
		if (position == 0) {
			adapter.activity.showFacePanel();
		} else if (position == 1) {
			adapter.activity.showImagePicker();
		}
	}
}
