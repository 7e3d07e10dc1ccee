package com.bralevex.sdk.ui.helpself;

import java.io.Serializable;

/**
 * A place found on the map (a POI of the search or the reverse-geocoded point): its name, address
 * and coordinates. It travels in the Bundle of the address results.
 */
public class AddressItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String address;
	private double latitude;
	private double longitude;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
