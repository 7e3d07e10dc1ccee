package com.bralevex.sdk.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.WeatherCityManager;
import com.bralevex.sdk.db.model.BaseRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherCityTabActivityTest {

	private ActivityController<WeatherCityTabActivity> controller;
	private WeatherCityTabActivity tab;

	@Before
	public void openedFromTheWeatherView() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherCityTabActivity.class);
		intent.putExtra("cityCode", "101190101");
		intent.putExtra("cityName", "南京");
		controller = Robolectric.buildActivity(WeatherCityTabActivity.class, intent);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Runs the flip on the screen's container to its end, as drawing frames would. */
	private void endFlip() {
		Animation flip = tab.findViewById(ResourceIds.Id.container).getAnimation();
		flip.initialize(480, 800, 480, 800);
		flip.getTransformation(0, new Transformation());
		flip.getTransformation(1000, new Transformation());
		Await.idleFor(100);
	}

	private WeatherTileView page(WeatherCityActivity city, int index) {
		return (WeatherTileView) city.viewPager.findViewById(index);
	}

	/** The screen the tab shows now: the city pages or one day. */
	private View shown() {
		return tab.getLocalActivityManager().getCurrentActivity().getWindow().getDecorView();
	}

	private WeatherCityActivity cityPages() {
		return (WeatherCityActivity) tab.getLocalActivityManager().getCurrentActivity();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsAPagePerCityAndFlipsToADayAndBack() {
		Await.steadyHour();
		BaseRecord suzhou = new BaseRecord("101190401", "苏州", "SZ", "suzhou", "1");
		new WeatherCityManager(RuntimeEnvironment.getApplication()).saveManagedCity(suzhou);
		tab = controller.setup().get();
		WeatherCityActivity city = cityPages();
		assertEquals("南京", city.cityNameView.getText().toString());
		assertEquals(2, city.viewPager.getAdapter().getCount());
		Await.until(() -> text(page(city, 0), ResourceIds.Id.text_temp4).length() > 0
				&& text(page(city, 0), ResourceIds.Id.text_sd).length() > 0);
		WeatherTileView nanjing = page(city, 0);
		assertEquals("5℃~16℃", text(nanjing, ResourceIds.Id.text_temp1));
		assertEquals("6℃~14℃", text(nanjing, ResourceIds.Id.text_temp2));
		assertEquals("空气湿度：56%", text(nanjing, ResourceIds.Id.text_sd));

		city.viewPager.setCurrentItem(1);
		assertEquals("苏州", city.cityNameView.getText().toString());
		city.viewPager.setCurrentItem(0);

		// tomorrow's row flips to that day; the day's back button flips back
		nanjing.findViewById(ResourceIds.Id.lay_2).performClick();
		endFlip();
		assertTrue(tab.getLocalActivityManager().getCurrentActivity() instanceof WeatherCityDateActivity);
		String tomorrow = StringUtils.addDays(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), 1);
		assertTrue(text(shown(), ResourceIds.Id.w_city_date).startsWith(tomorrow.replace("-", "/")));
		assertEquals("多云", text(shown(), ResourceIds.Id.w_city_weather));
		assertEquals("东风3-4级", text(shown(), ResourceIds.Id.w_city_wind));
		assertEquals(View.VISIBLE, shown().findViewById(ResourceIds.Id.text_connect).getVisibility());
		shown().findViewById(ResourceIds.Id.top_left).performClick();
		endFlip();

		// the fourth row flips to its day too; the back key flips back, then closes
		Await.until(() -> text(page(cityPages(), 0), ResourceIds.Id.text_temp4).length() > 0);
		page(cityPages(), 0).findViewById(ResourceIds.Id.lay_4).performClick();
		endFlip();
		assertEquals("阴转多云", text(shown(), ResourceIds.Id.w_city_weather));
		tab.onBackPressed();
		endFlip();
		assertTrue(tab.getLocalActivityManager().getCurrentActivity() instanceof WeatherCityActivity);
		tab.onBackPressed();
		assertTrue(tab.isFinishing());
	}

	@Test
	public void refreshReloadsThePageAndAddOpensTheCityManager() {
		tab = controller.setup().get();
		WeatherCityActivity city = (WeatherCityActivity) tab.getLocalActivityManager().getCurrentActivity();
		Await.until(() -> text(page(city, 0), ResourceIds.Id.text_sd).length() > 0);

		city.refreshView.performClick();
		assertFalse(city.refreshView.isClickable());
		Await.until(city.refreshView::isClickable);
		assertEquals("空气湿度：56%", text(page(city, 0), ResourceIds.Id.text_sd));

		city.findViewById(ResourceIds.Id.btn_add_city).performClick();
		Intent manager = shadowOf(tab).getNextStartedActivity();
		assertEquals(WeatherCityManagerActivity.class.getName(), manager.getComponent().getClassName());
	}
}
