/*
 * Works out the device's current city from the last known location and returns its province, name
 * and weather city code. It picks the best enabled provider, reverse-geocodes the fix with
 * Geocoder, trims the name suffixes and looks the city up in WeatherCityManager. A successful
 * lookup is cached in the "weather_city_infos" preferences, and a failed geocode or lookup reuses
 * that cache or built-in defaults. The result is null when no provider is enabled or the provider
 * has no last location.
 */
package com.bralevex.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.model.BaseRecord;
import com.bralevex.sdk.model.WeatherInfo;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CityLocator {

	private Context context;
	private SharedPreferences prefs;

	public CityLocator(Context context) {
		this.context = context;
		prefs = this.context
				.getSharedPreferences("weather_city_infos", Context.MODE_PRIVATE);
	}

	/**
	 * Uses the argument's context for system services, geocoding and city lookups, but reads and
	 * writes the cache through prefs, which came from the constructor's context.
	 */
	public WeatherInfo locateCity(Context context) {
		WeatherInfo city = null;

		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE); // 较高精度
		criteria.setAltitudeRequired(false); // 无高度信息
		criteria.setBearingRequired(false); // 无方位信息
		criteria.setCostAllowed(false); // 无费用要求
		criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗
		// With enabledOnly set to true, only enabled providers are considered; null means none
		// qualifies, and the method then returns null.
		String bestProvider = locationManager.getBestProvider(criteria, true);

		if (bestProvider != null) {
			// Returns the provider's cached fix without requesting a new one, so it can be null.
			Location location = locationManager
					.getLastKnownLocation(bestProvider);

			if (location != null) {
				String cityName = null;
				String provinceName = null;
				String cityCode = null;
				if (location != null) {
					Geocoder geocoder = new Geocoder(context, Locale.getDefault());
					double latitude = location.getLatitude();
					double longitude = location.getLongitude();
					try {

						// Only the first address is requested. An IOException is swallowed and
						// leaves cityName null, which sends control to the cached branch.
						List<Address> locationList = geocoder.getFromLocation(
								latitude, longitude, 1);
						StringBuilder sbCityName = new StringBuilder();
						StringBuilder sbProvinceName = new StringBuilder();
						if (locationList.size() > 0) {
							Address address = locationList.get(0);
							// A null locality leaves the name empty, which leads to the cached
							// branch below.
							if (address.getLocality() != null) {
								sbCityName.append(address.getLocality());
							}
							sbProvinceName.append(address.getAdminArea());
							cityName = sbCityName.toString().trim();
							provinceName = sbProvinceName.toString().trim();
						}
					} catch (IOException ioException) {
						// Catch network or other IO problems
					}
				}
				if (!StringUtils.isEmpty(cityName)) {
					System.out.println("cityName: " + cityName);
					// If the character appears anywhere in the name, the last character is
					// dropped: "南京市" becomes "南京". The province name is treated the same way with
					// 省.
					if (cityName.contains("市")) {

						cityName = cityName.substring(0, cityName.length() - 1);
					}
					if (provinceName.contains("省")) {
						provinceName = provinceName.substring(0,
								provinceName.length() - 1);
					}
					WeatherCityManager cityManager = new WeatherCityManager(context);
					cityManager.loadCities(context);
					// The first match's title becomes the city code. With no match, the cached
					// values are used and kept.
					List<BaseRecord> citys = cityManager.listCitiesByName(cityName);
					if (citys.size() > 0) {
						cityCode = citys.get(0).getTitle();
						System.out.println("cityName: " + cityName);
						System.out.println("cityCode: " + cityCode);
						System.out.println("province: " + provinceName);
						SharedPreferences.Editor editor = prefs.edit();
						editor.putString("provinceName", provinceName);
						editor.putString("cityName", cityName);
						editor.putString("cityCode", cityCode);
						// commit writes synchronously, so the cache is updated before the method
						// returns.
						editor.commit();
					} else {
						// These fallback values apply only when nothing was cached yet; otherwise
						// the last successful lookup is returned as is.
						cityCode = prefs.getString("cityCode", "101190101");
						cityName = prefs.getString("cityName", "南京");
						provinceName = prefs.getString("provinceName", "江苏");
					}
				} else {
					cityCode = prefs.getString("cityCode", "101190101");
					cityName = prefs.getString("cityName", "南京");
					provinceName = prefs.getString("provinceName", "江苏");
				}
				city = new WeatherInfo();
				city.setProvinceName(provinceName);
				city.setCityName(cityName);
				city.setCityCode(cityCode);
			}
		}

		return city;
	}
}
