/*
 * Cancel button handler for ImageEditPopup: hides the window if it is showing, then reports
 * onResult with forReplace false, action 0 and no data.
 */
package com.bralevex.sdk.widget;

import android.view.View;

class ImageCancelClickListener implements View.OnClickListener {
	final ImageEditPopup editPopup;

	ImageCancelClickListener(ImageEditPopup editPopup) {
		this.editPopup = editPopup;
	}

	@Override
	public void onClick(View v) {
		if (editPopup.popupWindow.isShowing()) {
			editPopup.popupWindow.dismiss();
		}
		editPopup.listener.onResult(false, null, null, null, null, 0,
				null);
	}
}
