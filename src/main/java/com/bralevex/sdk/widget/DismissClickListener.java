/*
 * Closes the owning popup on click, calling dismiss only while it is showing.
 */
package com.bralevex.sdk.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final MapSelectPopup  owner;

	DismissClickListener(MapSelectPopup owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		if(owner.popupWindow.isShowing()){

			owner.popupWindow.dismiss();
		}
	}
}
