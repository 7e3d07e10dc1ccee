// Stand-in for the Baidu map SDK 2.x POI search answer.
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

public class MKPoiResult {

	final List<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();

	public List<MKPoiInfo> getAllPoi() {
		return pois;
	}
}
