// Stand-in for the Baidu map SDK 2.x geocode answer: type 0 = address to point, 1 = point to
// address.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKAddrInfo {

	public int type;
	public String strAddr;
	public GeoPoint geoPt;
}
