/*
 * Reacts to a tap on a map popup only by writing a verbose log line; the popup index is ignored.
 */
package com.bralevex.sdk.ui.helpself;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

class MapPopupClickListener implements PopupClickListener {

	final LocationSelectAddressActivity activity;

	MapPopupClickListener(LocationSelectAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClickedPopup(int index) {
		Log.v("click", "clickapoapo");
	}
}
