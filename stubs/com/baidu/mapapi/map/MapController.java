// Stand-in for the Baidu map SDK 2.x MapController: the centre and zoom level of a MapView.
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

	private final MapView mapView;
	GeoPoint center = new GeoPoint(0, 0);
	float zoom = 12;
	boolean clickable = true;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setZoom(float zoom) {
		this.zoom = Math.max(3, Math.min(19, zoom));
		mapView.invalidate();
	}

	public void enableClick(boolean clickable) {
		this.clickable = clickable;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
		mapView.invalidate();
	}

	public void animateTo(GeoPoint center) {
		animateTo(center, null);
	}

	/** The stand-in moves at once; message, when given, is sent when the move is done. */
	public void animateTo(GeoPoint center, Message message) {
		setCenter(center);
		if (message != null) {
			message.sendToTarget();
		}
	}

	/** Zooms so that a span of latitude and longitude (millionths of a degree) fits the view. */
	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		int span = Math.max(Math.max(latSpanE6, lonSpanE6), 1);
		int pixels = Math.max(Math.min(mapView.getWidth(), mapView.getHeight()), 256);
		setZoom((float) Math.floor(Math.log(360E6 * pixels / (256.0 * span)) / Math.log(2)));
	}
}
