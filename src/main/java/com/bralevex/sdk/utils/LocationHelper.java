/*
 * Wraps a Baidu LocationClient and caches the last position in the "location" preferences.
 * startLocation either replays the saved position to a registered callback or starts the client.
 * Each fix is saved as microdegree ints and posts message 0 to LocationHandler, whose reverse
 * geocode returns to AddressSearchListener; that listener saves the address, stops the client and
 * reports through the callback. The coordinate fields and mapSearch are package-visible for
 * LocationHandler.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.bralevex.sdk.SdkApplication;

import java.util.Date;

public class LocationHelper {

	private Context context;
	private boolean locating;
	private LocationClient locationClient;
	/**
	 * Written by LocationReceiver on each fix and read by LocationHandler to build the
	 * reverse-geocode point.
	 */
	double currentLatitude;
	double currentLongitude;
	/**
	 * Filled by loadSavedLocation and passed to the callback; they hold 0 and "" until it runs.
	 */
	double savedLatitude = 0;
	double savedLongitude = 0;
	String savedPoint = "";
	String savedAddress = "";
	private SharedPreferences prefs;
	private LocationCallback callback;
	/**
	 * Built with the no-argument Handler constructor during field initialization, so the
	 * constructing thread must have a Looper, and messages are handled on that thread.
	 */
	public Handler handler = new LocationHandler(this);
	private LocationReceiver receiver;

	MKSearch mapSearch;

	public LocationHelper(Context context) {
		this.locating = false;
		this.context = context;
		this.prefs = this.context.getSharedPreferences("location",
				Context.MODE_PRIVATE);
	}

	/**
	 * Stops any earlier client and reuses the receiver. With a callback set, the saved position is
	 * reported and the client is not started, whether or not there is a network. Without a
	 * callback, the client starts only when a network is available. Call setCallback first if the
	 * replay is wanted.
	 */
	public void startLocation() {
		if (this.locationClient != null) {
			this.locationClient.stop();
		}
		this.locationClient = new LocationClient(context);
		if (this.receiver == null) {
			this.receiver = new LocationReceiver();
		}
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// Once started, the client asks for a fix every 60 seconds in bd09ll coordinates until
		// stopped.
		option.setScanSpan(60 * 1000);
		this.locationClient.setLocOption(option);
		this.locationClient.registerLocationListener(receiver);

		// 判断网络是否可用
		if (isNetworkAvailable()) {
			if (this.callback != null) {
				// 有网络的情况加载最近一次保存的位置
				loadSavedLocation();
				this.callback.onLocated(savedLatitude, savedLongitude,
						savedPoint, savedAddress);
			} else {
				this.locationClient.start();
			}
		} else {
			if (this.callback != null) {
				// 无网络的情况加载最近一次保存的位置
				loadSavedLocation();
				this.callback.onLocated(savedLatitude, savedLongitude,
						savedPoint, savedAddress);
			}
		}
	}

	public void loadSavedLocation() {
		// Values are stored as int microdegrees, so 32500000 reads back as 32.5, and a missing key
		// gives 0.0. The point string puts latitude first: "POINT(32.5 118.5)".
		savedLatitude = (double) prefs.getInt("latitude", 0) / 1E6;
		savedLongitude = (double) prefs.getInt("longitude", 0) / 1E6;
		savedPoint = String.format("POINT(%s %s)", savedLatitude,
				savedLongitude);
		savedAddress = prefs.getString("address", "");
		prefs.getLong("time", 0);
	}

	public int getSavedLatitude() {
		return prefs.getInt("latitude", 0);
	}

	public int getSavedLongitude() {
		return prefs.getInt("longitude", 0);
	}

	public void setCallback(LocationCallback callback) {
		this.callback = callback;
	}

	public class LocationReceiver implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null)
				return;
			currentLatitude = location.getLatitude();
			currentLongitude = location.getLongitude();
			SharedPreferences.Editor editor = prefs.edit();
			// Truncates toward zero after scaling; 118.5 becomes 118500000, and ±180 degrees fits
			// in an int at this scale.
			editor.putInt("latitude", (int) (currentLatitude * 1E6));
			editor.putInt("longitude", (int) (currentLongitude * 1E6));
			editor.commit();
			// Only the coordinates are saved here; the address lookup happens when the handler
			// processes message 0.
			LocationHelper.this.handler.sendEmptyMessage(0);
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	public interface LocationCallback {
		public void onLocated(double latitude, double longitude, String point,
				String address);
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) this.context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null ? cm.getActiveNetworkInfo()
				.isAvailable() : false;
	}

	/**
	 * Same client setup as startLocation, but it ignores the callback and starts the client
	 * whenever a network is available, so it never replays the saved position.
	 */
	public void restartLocation() {
		if (this.locationClient != null) {
			this.locationClient.stop();
		}
		this.locationClient = new LocationClient(context);
		if (this.receiver == null) {
			this.receiver = new LocationReceiver();
		}
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(60 * 1000);
		this.locationClient.setLocOption(option);
		this.locationClient.registerLocationListener(receiver);
		if (isNetworkAvailable()) {
			// 判断网络是否可用
			this.locationClient.start();
		}
	}

	public class AddressSearchListener implements MKSearchListener {
		@Override
		public void onGetAddrResult(MKAddrInfo result, int iError) {
			// Acts only when iError is 0. Type 1 results save the address and time and stop the
			// client. The callback then runs for every successful result and reads values back
			// from preferences, so it may report an address saved by an earlier lookup.
			if (iError == 0) {

				// 反地理编码：根据地理坐标点信息检索地址
				if (result.type == 1) {
					locationClient.stop();
					String strAdress = result.strAddr;
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("address", strAdress);
					editor.putLong("time", new Date().getTime());
					editor.commit();
					SdkApplication.getInstance().lastLocation = strAdress;
				}
				if (LocationHelper.this.callback != null) {
					loadSavedLocation();
					LocationHelper.this.callback.onLocated(savedLatitude,
							savedLongitude, savedPoint, savedAddress);
				}
			}
		}

		@Override
		public void onGetBusDetailResult(MKBusLineResult result, int iError) {
		}

		@Override
		public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
		}

		@Override
		public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {
		}

		@Override
		public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
		}

		@Override
		public void onGetPoiDetailSearchResult(int type, int iError) {
		}

		@Override
		public void onGetSuggestionResult(MKSuggestionResult res, int error) {
		}

		@Override
		public void onGetPoiResult(MKPoiResult res, int type, int error) {
		}

		@Override
		public void onGetShareUrlResult(MKShareUrlResult result, int type,
				int error) {
		}
	}

}
