package com.bralevex.sdk.ui.helpself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PoiOverlay;
import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The map address pickers: a place searched in the city, or pressed on the map, is returned. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LocationSelectAddressActivityTest {

	/** The picker, opened from a new event's map button. */
	private static LocationSelectAddressActivity open() {
		CreateOfferActivity create = Robolectric.buildActivity(CreateOfferActivity.class).setup().get();
		create.findViewById(R.id.img_map).performClick();
		Intent intent = shadowOf(create).getNextStartedActivityForResult().intent;
		assertEquals("活动地点导航设置", intent.getStringExtra("title"));
		LocationSelectAddressActivity picker = Robolectric.buildActivity(LocationSelectAddressActivity.class, Events.parceled(intent)).setup().get();
		Await.until(() -> picker.locState == 3);
		return picker;
	}

	private static Intent confirm(Activity picker) {
		picker.findViewById(R.id.top_right).performClick();
		assertEquals(3, shadowOf(picker).getResultCode());
		return shadowOf(picker).getResultIntent();
	}

	private static void press(View view, long millis, float x, float y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		Await.idleFor(millis);
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, x, y, 0));
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aPlaceSearchedInTheCityIsPickedFromTheList() {
		Events.signIn("30601", "卫七");
		LocationSelectAddressActivity picker = open();
		((EditText) picker.findViewById(R.id.edit_key)).setText("夫子庙");
		picker.findViewById(R.id.btn_search).performClick();
		Await.until(() -> picker.addressList.getAdapter() != null && picker.addressList.getAdapter().getCount() == 1);
		picker.searchStatus = 0;
		picker.addressList.performItemClick(null, 0, 0);
		Await.until(() -> picker.mapView.getVisibility() == View.VISIBLE && picker.searchStatus == 2);

		Intent result = confirm(picker);
		assertEquals("夫子庙", result.getStringExtra("address"));
		assertEquals(32.027, result.getDoubleExtra("latitude", 0), 1E-6);
		assertEquals(118.795, result.getDoubleExtra("longitude", 0), 1E-6);
	}

	@Test
	public void aSearchOnceTheNetworkIsBackListsThePlace() {
		Events.signIn("30604", "韩十");
		CreateOfferActivity create = Robolectric.buildActivity(CreateOfferActivity.class).setup().get();
		create.findViewById(R.id.img_map).performClick();
		Intent intent = shadowOf(create).getNextStartedActivityForResult().intent;
		ConnectivityManager network = (ConnectivityManager) create.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = network.getActiveNetworkInfo();
		shadowOf(network).setActiveNetworkInfo(null);
		LocationSelectAddressActivity picker = Robolectric.buildActivity(LocationSelectAddressActivity.class, Events.parceled(intent)).setup().get();
		picker.networkDialog.cancel();

		shadowOf(network).setActiveNetworkInfo(online);
		((EditText) picker.findViewById(R.id.edit_key)).setText("夫子庙");
		picker.findViewById(R.id.btn_search).performClick();
		Await.until(() -> picker.addressList.getAdapter() != null && picker.addressList.getAdapter().getCount() == 1);
	}

	@Test
	public void aLongPressOnTheMapPicksThatPointsAddress() {
		Events.signIn("30602", "蒋八");
		LocationSelectAddressActivity picker = open();
		picker.searchStatus = 0;
		press(picker.mapView, 1000, picker.mapView.getWidth() / 2f, picker.mapView.getHeight() / 2f);
		Await.until(() -> picker.searchStatus == 2);

		Intent result = confirm(picker);
		assertEquals("江苏省南京市鼓楼区广州路", result.getStringExtra("address"));
		assertEquals(32.056407, result.getDoubleExtra("latitude", 0), 1E-4);
	}

	@Test
	public void thePoiPickerReturnsTheTappedPlaceOnTheSameContract() {
		Events.signIn("30603", "沈九");
		PoiSelectAddressActivity picker = Robolectric.buildActivity(PoiSelectAddressActivity.class).setup().get();
		Await.idleFor(100);
		((EditText) picker.findViewById(R.id.edit_address)).setText("中山陵");
		picker.findViewById(R.id.btn_search).performClick();
		MapView map = (MapView) picker.findViewById(R.id.mapView2);
		Await.until(() -> !map.getOverlays().isEmpty() && map.getOverlays().get(0) instanceof PoiOverlay);
		Await.idleFor(500);
		press(map, 50, map.getWidth() / 2f, map.getHeight() / 2f);
		Await.idleFor(500);

		Intent result = confirm(picker);
		assertEquals("江苏省南京市玄武区钟山风景区", result.getStringExtra("address"));
		assertEquals(118.855, result.getDoubleExtra("longitude", 0), 1E-6);
	}
}
