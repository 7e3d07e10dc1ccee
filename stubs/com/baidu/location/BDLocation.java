// Stand-in for the Baidu location SDK fix: position (bd09ll), accuracy radius in metres,
// direction in degrees and the address.
package com.baidu.location;

public class BDLocation {

	double latitude;
	double longitude;
	float radius;
	float direction;
	String address;

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getRadius() {
		return radius;
	}

	public float getDerect() {
		return direction;
	}

	public String getAddrStr() {
		return address;
	}
}
