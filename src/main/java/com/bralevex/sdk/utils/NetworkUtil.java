/*
 * Connectivity checks that read a static Context stored by the first getInstance call; later calls
 * keep that first context. getInstance must run before isNetworkAvailable or isWifiConnected,
 * because context starts null.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	private static NetworkUtil instance = null;
	private static Context context = null;

	private NetworkUtil(Context c) {
		context = c;
	}

	public static NetworkUtil getInstance(Context c) {
		if (instance == null) {
			instance = new NetworkUtil(c);
		}
		return instance;
	}

	/**
	 * 判断当前网络是否可用
	 */
	public static boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivity.getActiveNetworkInfo() != null ? connectivity
				.getActiveNetworkInfo().isAvailable() : false;
	}

	public static boolean isWifiConnected() {
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiInfo = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// Requires the Wi-Fi network to be connected, not merely present.
		return wifiInfo != null && wifiInfo.isConnected();
	}
}
