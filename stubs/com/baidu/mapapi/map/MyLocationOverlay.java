// Stand-in for the Baidu map SDK 2.x MyLocationOverlay: keeps the device position and its
// marker; a tap near the position goes to dispatchTap().
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MyLocationOverlay extends Overlay {

	LocationData data;
	Drawable marker;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public void setMarker(Drawable marker) {
		this.marker = marker;
	}

	/** The stand-in device has no compass to show. */
	public void enableCompass() {
	}

	protected boolean dispatchTap() {
		return false;
	}

	@Override
	boolean onTap(GeoPoint point, MapView mapView) {
		if (data == null || !mapView.isNear(point, new GeoPoint((int) (data.latitude * 1E6), (int) (data.longitude * 1E6)))) {
			return false;
		}
		return dispatchTap();
	}
}
