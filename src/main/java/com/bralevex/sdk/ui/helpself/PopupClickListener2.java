/*
 * Reacts to a tap on a map popup in PoiSelectAddressActivity only by writing a verbose log line;
 * the tapped index is not used.
 */
package com.bralevex.sdk.ui.helpself;

import android.util.Log;

import com.baidu.mapapi.map.PopupClickListener;

class PopupClickListener2 implements PopupClickListener
{
    final PoiSelectAddressActivity activity;

    PopupClickListener2(PoiSelectAddressActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClickedPopup(int index)
    {
        Log.v("click", "clickapoapo");
    }
}
