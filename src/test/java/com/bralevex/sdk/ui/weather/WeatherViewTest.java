package com.bralevex.sdk.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.ui.ShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/**
 * The weather view of the home tab, shown in a plain screen here, as the home tab adds it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherViewTest {

	/** Stands in for the home tab: a screen of the app that holds the weather view. */
	public static class Host extends ShareActivity {
	}

	/** The device's geocoder, answering one place in Suzhou. */
	@Implements(Geocoder.class)
	public static class SuzhouGeocoder {
		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			Address address = new Address(Locale.CHINA);
			address.setLocality("苏州市");
			address.setAdminArea("江苏省");
			return Collections.singletonList(address);
		}
	}

	/** The device's geocoder, answering a place that is not in the city list. */
	@Implements(Geocoder.class)
	public static class KunshanGeocoder {
		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			Address address = new Address(Locale.CHINA);
			address.setLocality("昆山市");
			address.setAdminArea("江苏省");
			return Collections.singletonList(address);
		}
	}

	private Host host;

	@Before
	public void server() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		host = Robolectric.buildActivity(Host.class).setup().get();
	}

	private WeatherView show() {
		WeatherView view = new WeatherView(host);
		host.setContentView(view);
		return view;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static boolean daytime() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		return hour >= 6 && hour <= 18;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheStoredCitysWeatherWhenNoPlaceIsKnown() {
		Await.steadyHour();
		WeatherView view = show();
		assertEquals("正在加载天气！", text(view, ResourceIds.Id.text_load_weather));
		Await.until(() -> view.loadState == 2);

		assertEquals("南京", text(view, ResourceIds.Id.text_site));
		assertEquals("5℃~16℃", text(view, ResourceIds.Id.text_temperature));
		assertEquals(daytime() ? "晴" : "多云", text(view, ResourceIds.Id.text_weather));
		assertEquals(View.GONE, view.findViewById(ResourceIds.Id.layout_load_weather).getVisibility());
		WeatherCityManager cities = new WeatherCityManager(host);
		Await.until(() -> cities.findTileForecast("101190101") != null);
		assertEquals("12", cities.findTileForecast("101190101").getTemperature());
	}

	@Test
	@Config(shadows = SuzhouGeocoder.class)
	public void theLocatedCityIsLookedUpInTheCityList() {
		LocationManager locations = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(31.30);
		here.setLongitude(120.62);
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

		WeatherView view = show();
		Await.until(() -> view.loadState == 2);
		assertEquals("苏州", text(view, ResourceIds.Id.text_site));
		assertEquals("7℃~15℃", text(view, ResourceIds.Id.text_temperature));
		assertEquals("101190401", host.getSharedPreferences("weather_city_infos", Context.MODE_PRIVATE)
				.getString("cityCode", ""));
	}

	@Test
	@Config(shadows = KunshanGeocoder.class)
	public void aLocatedCityNotInTheListKeepsTheStoredCity() {
		host.getSharedPreferences("weather_city_infos", Context.MODE_PRIVATE).edit()
				.putString("cityCode", "101190401").putString("cityName", "苏州").commit();
		LocationManager locations = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(31.38);
		here.setLongitude(120.98);
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

		WeatherView view = show();
		Await.until(() -> view.loadState == 2);
		assertEquals("苏州", text(view, ResourceIds.Id.text_site));
		assertEquals("101190401", host.getSharedPreferences("weather_city_infos", Context.MODE_PRIVATE)
				.getString("cityCode", ""));
	}

	@Test
	public void aCityTheServiceDoesNotKnowShowsTheFailure() {
		host.getSharedPreferences("weather_city_infos", Context.MODE_PRIVATE).edit()
				.putString("cityCode", "101300101").putString("cityName", "南宁").commit();
		WeatherView view = show();
		Await.until(() -> view.loadState == 1);
		assertEquals("南宁", text(view, ResourceIds.Id.text_site));
		assertEquals("天气加载失败！", text(view, ResourceIds.Id.text_load_weather));
	}

	@Test
	public void aTapOpensTheCitysWeatherAndTheCityNameTheCityManager() {
		WeatherView view = show();
		Await.until(() -> view.loadState == 2);

		view.findViewById(ResourceIds.Id.lay_weather).performClick();
		Intent weather = shadowOf(host).getNextStartedActivity();
		assertEquals(WeatherCityTabActivity.class.getName(), weather.getComponent().getClassName());
		assertEquals("101190101", weather.getStringExtra("cityCode"));
		assertEquals("南京", weather.getStringExtra("cityName"));

		view.findViewById(ResourceIds.Id.lly_city_display).performClick();
		Intent manager = shadowOf(host).getNextStartedActivity();
		assertNotNull(manager);
		assertEquals(WeatherCityManagerActivity.class.getName(), manager.getComponent().getClassName());
	}
}
