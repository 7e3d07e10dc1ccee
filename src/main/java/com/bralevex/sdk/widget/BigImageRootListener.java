/*
 * Dismisses the owning BigImagePopup's window when its root layout is tapped.
 */
package com.bralevex.sdk.widget;

import android.view.View;

class BigImageRootListener implements View.OnClickListener{
	final BigImagePopup popup;
	BigImageRootListener(BigImagePopup popup){
		this.popup = popup;
	}
	@Override
	public void onClick(View v) {
		popup.popupWindow.dismiss();
	}
}
