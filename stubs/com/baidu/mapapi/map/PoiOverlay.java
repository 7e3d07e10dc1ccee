// Stand-in for the Baidu map SDK 2.x PoiOverlay: keeps the POIs of a search; a tap near one
// goes to onTap(index).
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends Overlay {

	private List<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();

	public PoiOverlay(Activity activity, MapView mapView) {
	}

	public void setData(List<MKPoiInfo> pois) {
		this.pois = new ArrayList<MKPoiInfo>(pois);
	}

	public MKPoiInfo getPoi(int index) {
		return pois.get(index);
	}

	protected boolean onTap(int index) {
		return false;
	}

	@Override
	boolean onTap(GeoPoint point, MapView mapView) {
		for (int i = 0; i < pois.size(); i++) {
			if (pois.get(i).pt != null && mapView.isNear(point, pois.get(i).pt)) {
				return onTap(i);
			}
		}
		return false;
	}
}
