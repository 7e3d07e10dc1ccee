// Stand-in for the Baidu map SDK 2.x TransitOverlay: keeps the stops of a transit plan. The
// stand-in search answers no transit requests (the code makes none), so its plans hold no stops.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

import java.util.ArrayList;
import java.util.List;

public class TransitOverlay extends Overlay {

	private final List<OverlayItem> items = new ArrayList<OverlayItem>();

	public TransitOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKTransitRoutePlan plan) {
		items.clear();
	}

	public List<OverlayItem> getAllItem() {
		return items;
	}

	public OverlayItem getItem(int index) {
		return items.get(index);
	}

	public int getLatSpanE6() {
		return 0;
	}

	public int getLonSpanE6() {
		return 0;
	}
}
