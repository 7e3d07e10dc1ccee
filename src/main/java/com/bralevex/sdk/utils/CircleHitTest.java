/*
 * True only when (px, py) lies strictly inside the circle of radius r around (rx, ry); points on
 * the edge give false.
 */
package com.bralevex.sdk.utils;

public class CircleHitTest {

	public static boolean isPointInCircle(float px, float py, float r, float rx,
			float ry) {
		double distance = Math.sqrt((px - rx) * (px - rx) + (py - ry) * (py - ry));
        
		return distance < r;
		
	}
}
