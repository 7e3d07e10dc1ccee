// Stand-in for the Baidu map SDK 2.x PopupOverlay: one bitmap shown above a map point; the map
// draws it and reports a tap on it to the PopupClickListener.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay {

	private final MapView mapView;
	final PopupClickListener listener;
	Bitmap bitmap;
	GeoPoint point;
	int yOffset;

	public PopupOverlay(MapView mapView, PopupClickListener listener) {
		this.mapView = mapView;
		this.listener = listener;
	}

	public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
		this.bitmap = bitmap;
		this.point = point;
		this.yOffset = yOffset;
		if (mapView != null) {
			mapView.popup = this;
			mapView.invalidate();
		}
	}

	public void hidePop() {
		if (mapView != null && mapView.popup == this) {
			mapView.popup = null;
			mapView.invalidate();
		}
	}
}
