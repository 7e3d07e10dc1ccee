package com.bralevex.sdk.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherCityManagerActivityTest {

	private WeatherCityManager cities;

	@Before
	public void server() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		cities = new WeatherCityManager(RuntimeEnvironment.getApplication());
	}

	/** The manager as the weather view's city name opens it. */
	private ActivityController<WeatherCityManagerActivity> manager() {
		return Robolectric.buildActivity(WeatherCityManagerActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), WeatherCityManagerActivity.class)).setup();
	}

	private static View cell(GridView grid, int position) {
		return grid.getAdapter().getView(position, null, grid);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void addsAHotCityAndDeletesItWithALongPress() {
		ActivityController<WeatherCityManagerActivity> controller = manager();
		WeatherCityManagerActivity screen = controller.get();
		GridView grid = (GridView) screen.findViewById(ResourceIds.Id.w_city_gridview);
		assertEquals(1, grid.getAdapter().getCount());
		grid.performItemClick(cell(grid, 0), 0, 0);
		Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(WeatherAddCityActivity.class.getName(), add.getComponent().getClassName());
		controller.pause().stop();

		WeatherAddCityActivity addCity = Robolectric.buildActivity(WeatherAddCityActivity.class, add).setup().get();
		GridView hot = (GridView) addCity.findViewById(ResourceIds.Id.gv_hot_city);
		assertEquals(20, hot.getAdapter().getCount());
		assertEquals(20, cities.listHotCities().size());
		View beijing = cell(hot, 0);
		assertEquals("北京", ((TextView) beijing.findViewById(ResourceIds.Id.text_hot_city)).getText().toString());
		beijing.performClick();
		assertTrue(addCity.isFinishing());
		assertEquals(1, shadowOf(addCity).getResultCode());
		assertEquals("1", cities.listHotCities().get(0).getNote());

		controller.restart().start().resume();
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("北京", ((TextView) cell(grid, 0).findViewById(ResourceIds.Id.w_city)).getText().toString());

		grid.getOnItemLongClickListener().onItemLongClick(grid, cell(grid, 0), 0, 0);
		View delete = cell(grid, 0).findViewById(ResourceIds.Id.img_delete);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		Await.idleFor(100);
		assertEquals(0, cities.listManagedCities().size());
		assertEquals("0", cities.listHotCities().get(0).getNote());
		assertEquals(1, grid.getAdapter().getCount());
	}

	@Test
	public void backInEditModeLeavesEditModeAndStays() {
		cities.saveManagedCity(new BaseRecord("101190401", "苏州", "", "", "1"));
		WeatherCityManagerActivity screen = manager().get();
		GridView grid = (GridView) screen.findViewById(ResourceIds.Id.w_city_gridview);
		grid.getOnItemLongClickListener().onItemLongClick(grid, cell(grid, 0), 0, 0);
		assertEquals(View.VISIBLE, cell(grid, 0).findViewById(ResourceIds.Id.img_delete).getVisibility());

		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(screen.isFinishing());
		assertFalse(screen.editMode);
		assertEquals(1, cities.listManagedCities().size());
	}

	@Test
	public void atMostFiveCitiesAndATapOpensTheCitysWeather() {
		String[][] five = {{"101190101", "南京"}, {"101190401", "苏州"}, {"101010100", "北京"}, {"101020100", "上海"},
				{"101280101", "广州"}};
		for (String[] city : five) {
			cities.saveManagedCity(new BaseRecord(city[0], city[1], "", "", "1"));
		}
		WeatherCityManagerActivity screen = manager().get();
		GridView grid = (GridView) screen.findViewById(ResourceIds.Id.w_city_gridview);
		assertEquals(6, grid.getAdapter().getCount());
		grid.performItemClick(cell(grid, 5), 5, 5);
		assertEquals("城市数量已达上限", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());

		grid.performItemClick(cell(grid, 1), 1, 1);
		Intent weather = shadowOf(screen).getNextStartedActivity();
		assertEquals(WeatherCityTabActivity.class.getName(), weather.getComponent().getClassName());
		assertEquals("101190401", weather.getStringExtra("cityCode"));
		assertEquals("苏州", weather.getStringExtra("cityName"));
		assertTrue(screen.isFinishing());
		assertEquals(5, cities.listManagedCities().size());
	}
}
