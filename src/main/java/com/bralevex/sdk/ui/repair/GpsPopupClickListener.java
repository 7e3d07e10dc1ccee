package com.bralevex.sdk.ui.repair;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

/**
 * Listener for taps on a map popup; each tap only writes a verbose log entry under the tag click.
 */
class GpsPopupClickListener implements PopupClickListener {

    final GpsLocation location;

    GpsPopupClickListener(GpsLocation location) {
        this.location = location;
    }

    @Override
    public void onClickedPopup(int index) {
        Log.v("click", "clickapoapo");
    }
}
