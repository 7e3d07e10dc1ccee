// Stand-in for the Baidu map SDK 2.x MKSearch (an online map service). It answers from the
// request and a few places it knows in Nanjing (the code's default city, with two points the
// code itself names), through the listener given to init, on the main thread after the request
// returns: geocode and POI search match names and addresses, reverse geocode gives the address of
// the nearest known place within 10 km, and a driving route is the straight line between the two
// points. Error 100 means no result.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKSearch {

	/** Name, address, latitude, longitude (bd09ll, approximate). */
	private static final String[][] PLACES = {
			{ "南京市儿童医院", "江苏省南京市鼓楼区广州路", "32.056407", "118.788796" },
			{ "南京示例汽车白下区-起亚", "江苏省南京市白下区", "32.039995", "118.762898" },
			{ "新街口", "江苏省南京市秦淮区新街口", "32.048", "118.790" },
			{ "夫子庙", "江苏省南京市秦淮区贡院街", "32.027", "118.795" },
			{ "南京站", "江苏省南京市玄武区龙蟠路", "32.094", "118.804" },
			{ "中山陵", "江苏省南京市玄武区钟山风景区", "32.064", "118.855" },
			{ "南京南站", "江苏省南京市雨花台区玉兰路", "31.974", "118.805" } };

	private static final int NOT_FOUND = 100;
	private static final double NEAR_METRES = 10000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	private static GeoPoint point(String[] place) {
		return new GeoPoint((int) (Double.parseDouble(place[2]) * 1E6), (int) (Double.parseDouble(place[3]) * 1E6));
	}

	private static boolean matches(String[] place, String text) {
		return text != null && text.length() > 0
				&& (place[0].contains(text) || place[1].contains(text) || text.contains(place[0]) || text.contains(place[1]));
	}

	private static double metres(GeoPoint a, GeoPoint b) {
		double dLat = (a.getLatitudeE6() - b.getLatitudeE6()) / 1E6;
		double dLng = (a.getLongitudeE6() - b.getLongitudeE6()) / 1E6 * Math.cos(Math.toRadians(a.getLatitudeE6() / 1E6));
		return Math.hypot(dLat, dLng) * 111195;
	}

	public void geocode(String address, String city) {
		for (String[] place : PLACES) {
			if (matches(place, address)) {
				MKAddrInfo info = new MKAddrInfo();
				info.type = 0;
				info.geoPt = point(place);
				info.strAddr = place[1];
				answerAddr(info, 0);
				return;
			}
		}
		answerAddr(null, NOT_FOUND);
	}

	public void reverseGeocode(GeoPoint point) {
		String[] nearest = null;
		for (String[] place : PLACES) {
			if (metres(point, point(place)) <= NEAR_METRES && (nearest == null || metres(point, point(place)) < metres(point, point(nearest)))) {
				nearest = place;
			}
		}
		if (nearest == null) {
			answerAddr(null, NOT_FOUND);
			return;
		}
		MKAddrInfo info = new MKAddrInfo();
		info.type = 1;
		info.geoPt = point;
		info.strAddr = nearest[1];
		answerAddr(info, 0);
	}

	public void poiSearchInCity(String city, String key) {
		final MKPoiResult result = new MKPoiResult();
		for (String[] place : PLACES) {
			if ((city == null || place[1].contains(city)) && matches(place, key)) {
				MKPoiInfo poi = new MKPoiInfo();
				poi.name = place[0];
				poi.address = place[1];
				poi.pt = point(place);
				result.pois.add(poi);
			}
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				boolean found = !result.pois.isEmpty();
				listener.onGetPoiResult(found ? result : null, 0, found ? 0 : NOT_FOUND);
			}
		});
	}

	public void drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		final MKDrivingRouteResult result = new MKDrivingRouteResult();
		if (start != null && start.pt != null && end != null && end.pt != null) {
			MKRoute route = new MKRoute();
			route.steps.add(new MKStep(start.pt, "从起点出发，直行约" + Math.round(metres(start.pt, end.pt)) + "米"));
			route.steps.add(new MKStep(end.pt, "到达终点"));
			MKRoutePlan plan = new MKRoutePlan();
			plan.routes.add(route);
			result.plans.add(plan);
			result.start = start;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				boolean found = result.start != null;
				listener.onGetDrivingRouteResult(found ? result : null, found ? 0 : NOT_FOUND);
			}
		});
	}

	private void answerAddr(final MKAddrInfo info, final int error) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetAddrResult(info, error);
			}
		});
	}
}
