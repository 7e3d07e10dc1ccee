package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GpsLocationTest {

	/** As an order row's map button opens it for a shop at 118.762898, 32.039995. */
	private static GpsLocation toShop() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsLocation.class)
				.putExtra("longitude", "118.762898").putExtra("latitudes", "32.039995");
		GpsLocation map = Garage.open(GpsLocation.class, intent);
		Await.until(() -> map.route != null);
		return map;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aTargetGivesADrivingRouteFromThePositionWhoseStepsPrevAndNextWalk() {
		GpsLocation map = toShop();
		assertEquals(32.056407, map.currentPoint.getLatitudeE6() / 1E6, 1E-6);
		assertEquals(32.039995, map.destPoint.getLatitudeE6() / 1E6, 1E-6);
		assertFalse(Await.shownText().contains("加载地图中"));
		assertEquals(View.VISIBLE, map.nextButton.getVisibility());

		map.nextButton.performClick();
		assertEquals(0, map.stepIndex);
		assertTrue(map.route.getStep(0).getContent().startsWith("从起点出发"));
		map.nextButton.performClick();
		map.nextButton.performClick();
		assertEquals(map.route.getNumSteps() - 1, map.stepIndex);
		map.prevButton.performClick();
		assertEquals(0, map.stepIndex);
	}

	@Test
	public void withoutATargetTheMapShowsThePositionOnly() {
		GpsLocation map = Garage.open(GpsLocation.class);
		Await.until(() -> !map.firstFix);
		assertEquals(32.056407, map.locationData.latitude, 1e-6);
		assertEquals(118.788796, map.locationData.longitude, 1e-6);
		assertEquals(null, map.route);
		assertEquals(View.INVISIBLE, map.nextButton.getVisibility());
		assertFalse(Await.shownText().contains("加载地图中"));
	}

	@Test
	public void voiceNavigationWithoutTheMapAppOffersToInstallIt() {
		GpsLocation map = toShop();
		map.rightButton.performClick();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？", shadowOf(offer).getMessage().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Await.idleFor(0);
		Intent market = shadowOf(map).getNextStartedActivity();
		assertEquals("market://details?id=com.baidu.BaiduMap", market.getDataString());
	}
}
