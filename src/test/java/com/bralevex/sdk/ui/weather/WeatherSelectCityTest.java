package com.bralevex.sdk.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.WeatherCityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherSelectCityTest {

	private WeatherSelectCity screen;
	private ListView list;

	/** Opened with "更多城市" on the hot-city screen; its list comes from the city list shipped with the app. */
	@Before
	public void openedFromTheHotCities() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		WeatherAddCityActivity hot = Robolectric.buildActivity(WeatherAddCityActivity.class).setup().get();
		hot.findViewById(ResourceIds.Id.btn_more_city).performClick();
		Intent intent = shadowOf(hot).getNextStartedActivity();
		screen = Robolectric.buildActivity(WeatherSelectCity.class, intent).setup().get();
		list = (ListView) screen.findViewById(ResourceIds.Id.lvShow);
		Await.until(() -> list.getAdapter() != null);
	}

	private String row(int position) {
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void listsTheCitiesAToZAndALetterJumpsToItsFirstCity() {
		assertEquals(44, list.getAdapter().getCount());
		assertEquals(44, new WeatherCityManager(screen).listAllCities().size());
		assertEquals("北京", row(0));

		// a finger on the side bar's "S" (the 20th of its 27 letters)
		screen.sideBar.layout(0, 0, 30, 540);
		screen.sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 15, 19 * 20 + 10, 0));
		TextView letter = (TextView) screen.findViewById(ResourceIds.Id.tvLetter);
		assertEquals("S", letter.getText().toString());
		assertEquals(View.VISIBLE, letter.getVisibility());
		assertEquals("上海", row(screen.findCityPosition("S")));
		Await.idleFor(1000);
		assertEquals(View.GONE, letter.getVisibility());
	}

	@Test
	public void searchFiltersByPinyinAndATapAddsTheCity() {
		((TextView) screen.findViewById(ResourceIds.Id.search_edit)).setText("su");
		Await.until(() -> list.getAdapter().getCount() == 2);
		assertEquals("宿迁", row(0));
		assertEquals("苏州", row(1));
		assertTrue(!screen.sideBar.isEnabled());

		list.getAdapter().getView(1, null, list).performClick();
		Intent manager = shadowOf(screen).getNextStartedActivity();
		assertEquals(WeatherCityManagerActivity.class.getName(), manager.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, manager.getFlags());
		assertTrue(screen.isFinishing());
		assertEquals("101190401", new WeatherCityManager(RuntimeEnvironment.getApplication()).listManagedCities().get(0).getTitle());
	}
}
