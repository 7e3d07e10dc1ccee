/*
 * Delete button handler for ImageEditPopup: closes the window, removes the selected entry and
 * reports the shortened lists to the listener with forReplace true.
 */
package com.bralevex.sdk.widget;

import android.view.View;

class ImageDeleteClickListener implements View.OnClickListener {
	final ImageEditPopup editPopup;

	ImageDeleteClickListener(ImageEditPopup editPopup) {
		this.editPopup = editPopup;
	}

	@Override
	public void onClick(View v) {
		editPopup.popupWindow.dismiss();
		// The same index is removed from all four vectors to keep them aligned; an out-of-range
		// index makes Vector.remove throw ArrayIndexOutOfBoundsException.
		editPopup.localPaths.remove(editPopup.selectedIndex);
		editPopup.imageUrls.remove(editPopup.selectedIndex);
		editPopup.checked.remove(editPopup.selectedIndex);
		editPopup.descriptions.remove(editPopup.selectedIndex);
		editPopup.listener.onResult(true, editPopup.bitmaps, editPopup.imageUrls, editPopup.localPaths,
				editPopup.checked, 0, editPopup.descriptions);
	}
}
