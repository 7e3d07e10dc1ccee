/*
 * Plane-geometry helpers for point distance and bearing.
 */
package com.bralevex.sdk.utils;

/**
 * 地理数学函数库
 */
public class GeoMath {

	/**
	 * 计算2D空间中两个点的直线距离
	 */
	public static double distance(double px1, double py1, double px2,
			double py2) {
		return Math.sqrt(Math.abs(px1 - px2) * Math.abs(px1 - px2)
				+ Math.abs(py1 - py2) * Math.abs(py1 - py2));
	}

	/**
	 * 计算2D空间中origin点到target点的方位(绕着y轴的夹角数值)
	 */
	public static double bearing(double targetX, double targetY) {
		// x is passed first, so the angle runs from the positive y axis toward x: (0, 1) gives 0
		// and (1, 0) gives 90, within -180 to 180.
		return Math.toDegrees(Math.atan2(targetX, targetY));
	}

}
