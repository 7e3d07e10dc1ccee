/*
 * Map view that hides the shared popup overlay when the finger lifts and the map itself did not
 * handle the touch; it reports every touch as consumed.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Context;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;

class PopupMapView extends MapView {

    /**
     * Static, so one overlay is shared by every instance; null means there is nothing to hide.
     */
    static PopupOverlay popupOverlay = null;

    protected PopupMapView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!super.onTouchEvent(event)) {
            if (popupOverlay != null && event.getAction() == MotionEvent.ACTION_UP) {
                popupOverlay.hidePop();
            }
        }
        return true;
    }
}
