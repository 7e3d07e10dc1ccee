/*
 * Dismisses the owning BigImagePopup's window when the full-size image itself is tapped.
 */
package com.bralevex.sdk.widget;

import android.view.View;

class BigImageCloseListener implements View.OnClickListener{
	final BigImagePopup popup;
	BigImageCloseListener(BigImagePopup popup){
		this.popup = popup;
	}
	@Override
	public void onClick(View v) {
		popup.popupWindow.dismiss();
	}
}
