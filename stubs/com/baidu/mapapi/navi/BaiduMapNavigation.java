// Stand-in for the Baidu map SDK 2.x hand-over to the Baidu Map app for turn-by-turn
// navigation. The app is looked up on the device: when it is installed it is opened, otherwise
// BaiduMapAppNotSupportNaviException is thrown; GetLatestBaiduMapApp opens its store page.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {

	private static final String MAP_APP = "com.baidu.BaiduMap";

	public static void openBaiduMapNavi(NaviPara para, Context context) throws BaiduMapAppNotSupportNaviException {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(MAP_APP);
		if (intent == null) {
			throw new BaiduMapAppNotSupportNaviException(MAP_APP + " is not installed");
		}
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static void GetLatestBaiduMapApp(Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MAP_APP))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
