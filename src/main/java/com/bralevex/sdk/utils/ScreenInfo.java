/*
 * Reads display metrics once, from the Context passed to the first getInstance call, and keeps
 * them in a process-wide singleton. Later calls ignore their context, so the stored width and
 * height don't follow changes such as rotation.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 
 * ClassName: ScreenInfo
 * 
 */
public class ScreenInfo {

	private static ScreenInfo instance;
	private float density;
	private int densityDpi;

	private int screenWidth;
	private int screenHeight;
	private float xdpi;
	private float ydpi;

	private ScreenInfo(Context context) {

		DisplayMetrics displayMetrics = new DisplayMetrics();
		Resources res = context.getResources();
		displayMetrics = res.getDisplayMetrics();
		density = displayMetrics.density;
		densityDpi = displayMetrics.densityDpi;
		xdpi = displayMetrics.xdpi;
		ydpi = displayMetrics.ydpi;
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

	}

	public static ScreenInfo getInstance(Context context) {
		if (instance == null) {
			instance = new ScreenInfo(context);
		}
		return instance;
	}

	public int getDensityDpi() {
		return densityDpi;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	/**
	 * 根据手机的分辨率从 dip 的单位 转成为 px
	 */
	public int dipToPx(int dip) {
		// Truncates after scaling: at density 1.5, 10 dip gives 15 px and 3 dip gives 4 (from
		// 4.5).
		return (int) (dip * density);
	}
}
