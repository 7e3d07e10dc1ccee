// Stand-in for the Baidu map SDK 2.x overlay base: a layer kept in MapView.getOverlays().
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class Overlay {

	/** A tap on the map at point; true when this layer took it. */
	boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
