package com.bralevex.sdk.model;

/**
 * A located city: its province, name and weather city code.
 */
public class WeatherInfo {
	private String provinceName;
	private String cityName;
	private String cityCode;

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
}
