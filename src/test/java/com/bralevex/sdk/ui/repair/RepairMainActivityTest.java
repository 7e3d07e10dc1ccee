package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ContentItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class RepairMainActivityTest {

	private static RepairMainActivity openCars() {
		RepairMainActivity main = Garage.open(RepairMainActivity.class);
		Await.until(() -> main.deviceListView.getTag() != null);
		return main;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aCarAddedThroughTheFormWithAnAlbumPhotoIsUploadedListedAndOpens() throws Exception {
		String user = Garage.signIn();
		RepairMainActivity main = openCars();
		assertEquals(0, main.deviceItems.size());

		main.backButton.performClick();
		IntentForResult toDialog = Garage.startedForResult(main, AddDeviceDialog.class, 3);
		AddDeviceDialog chooser = Garage.open(AddDeviceDialog.class, toDialog.intent);
		chooser.findViewById(ResourceIds.Id.set_photo_get_btn).performClick();
		IntentForResult toForm = Garage.startedForResult(chooser, AddDeviceActivity.class, 3);
		AddDeviceActivity form = Garage.open(AddDeviceActivity.class, toForm.intent);

		((EditText) form.rowContainer.findViewById(5)).setText("别克");
		((EditText) form.rowContainer.findViewById(8)).setText("英朗GT");
		form.rowContainer.findViewById(12).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		IntentForResult toAlbum = shadowOf(form).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, toAlbum.intent.getAction());
		File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/car.jpg");
		photo.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(photo);
		Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		shadowOf(form).receiveResult(toAlbum.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/DCIM/car.jpg")));
		Await.until(() -> form.photoView.getDrawable() != null);

		form.rightButton.performClick();
		Await.until(form::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		List<Map<String, Object>> cars = Garage.cars(user);
		assertEquals(1, cars.size());
		String photoName = form.brandName.substring(form.brandName.lastIndexOf('/') + 1);
		assertTrue(Store.files().containsKey(photoName));
		assertTrue(String.valueOf(cars.get(0).get("Item")).contains("VALUE=" + photoName));

		shadowOf(chooser).receiveResult(toForm.intent, Activity.RESULT_OK, null);
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		shadowOf(main).receiveResult(toDialog.intent, Activity.RESULT_OK, null);
		Await.until(() -> main.deviceItems.size() == 1);
		View car = Garage.row(main.deviceListView, 0);
		assertEquals("别克", ((TextView) car.findViewById(ResourceIds.Id.home_title)).getText().toString());
		assertEquals("车辆型号:英朗GT", ((TextView) car.findViewById(ResourceIds.Id.zf)).getText().toString());

		main.deviceListView.performItemClick(car, 1, 0);
		Intent toDetail = Garage.started(main, DeviceDetailActivity.class);
		DeviceDetailActivity detail = Garage.open(DeviceDetailActivity.class, toDetail);
		assertEquals("车辆品牌:", ((TextView) detail.findViewById(4)).getText().toString());
		assertEquals("别克", ((TextView) detail.findViewById(5)).getText().toString());
	}

	@Test
	public void aLongPressOnACarDeletesItAfterAsking() {
		String user = Garage.signIn();
		Garage.addCar("起亚", "K5");
		RepairMainActivity main = openCars();
		assertEquals(1, main.deviceItems.size());

		View car = Garage.row(main.deviceListView, 0);
		main.deviceListView.getOnItemLongClickListener().onItemLongClick(main.deviceListView, car, 1, 0);
		assertTrue(Await.shownText().contains("删除此设备?"));
		clickButton("删除");
		Await.until(() -> Garage.cars(user).isEmpty() && main.deviceItems.isEmpty());
	}

	@Test
	public void backOutsideATabGroupAsksForASecondPress() {
		Garage.signIn();
		RepairMainActivity main = openCars();
		main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theScanShowsTheCodeTheCameraSees() {
		Garage.signIn();
		AddDeviceDialog chooser = Garage.open(AddDeviceDialog.class);
		chooser.findViewById(ResourceIds.Id.set_photo_camera_btn).performClick();
		IntentForResult toScan = Garage.startedForResult(chooser, QrCarActivity.class, 2);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName()
				+ "/" + ResourceIds.Raw.beep), new ShadowMediaPlayer.MediaInfo(120, 0));
		QrCarActivity scanner = Garage.open(QrCarActivity.class, toScan.intent);
		SurfaceView preview = (SurfaceView) scanner.findViewById(ResourceIds.Id.preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		Await.until(scanner::isFinishing);
		Intent scanned = shadowOf(scanner).getResultIntent();
		assertEquals("苏A12345", scanned.getStringExtra("qrResult"));

		shadowOf(chooser).receiveResult(toScan.intent, Activity.RESULT_OK, scanned);
		assertTrue(Await.shownText(), Await.shownText().contains("苏A12345"));
	}

	/** The user's car booked from its row: its order is opened (GetOrderId) with the chat screen. */
	private static String bookFromTheCarRow(RepairMainActivity main) {
		Button book = (Button) Garage.row(main.deviceListView, 0).findViewById(ResourceIds.Id.list_device_item_ischoose);
		assertEquals("预约", book.getText().toString());
		book.performClick();
		Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent chat = Garage.started(main, NewAddMakeAnPointmentActivity.class);
		assertEquals("deviceList", chat.getStringExtra("from"));
		return ((ContentItem) chat.getSerializableExtra("newModel")).getDate();
	}

	private static View openOrders(RepairMainActivity main, int count) {
		main.findViewById(ResourceIds.Id.llyout_make_repair).performClick();
		Await.until(() -> main.orderItems.size() == count);
		return Garage.row(main.orderListView, 0);
	}

	@Test
	public void aSubmittedOrderIsListedWithItsButtonsAndCanBeDeleted() {
		String user = Garage.signIn();
		String car = Garage.addCar("别克", "英朗GT");
		RepairMainActivity main = openCars();
		String order = bookFromTheCarRow(main);
		assertEquals(order, Garage.rows("orders", user).get(0).get("ORDER_GUID"));

		View row = openOrders(main, 1);
		assertEquals("别克 英朗GT", ((TextView) row.findViewById(ResourceIds.Id.home_title)).getText().toString());
		Button action = (Button) row.findViewById(ResourceIds.Id.accept);
		assertEquals("提交", action.getText().toString());
		action.performClick();
		Intent booking = Garage.started(main, AddMakeAppointmentActivity.class);
		assertEquals(car, booking.getStringExtra("car_id"));
		assertTrue(booking.getBooleanExtra("in", false));
		row.findViewById(ResourceIds.Id.more).performClick();
		Intent chat = Garage.started(main, NewAddMakeAnPointmentActivity.class);
		assertEquals("orderlist", chat.getStringExtra("from"));
		assertEquals(order, ((ContentItem) chat.getSerializableExtra("newModel")).getDate());
		row.findViewById(ResourceIds.Id.order_history_map).performClick();
		assertEquals(null, Garage.started(main, GpsLocation.class).getStringExtra("longitude"));

		main.orderListView.getOnItemLongClickListener().onItemLongClick(main.orderListView, row, 1, 0);
		assertTrue(Await.shownText().contains("删除此预约单?"));
		clickButton("删除");
		Await.until(() -> Garage.rows("orders", user).isEmpty() && main.orderItems.isEmpty());
	}

	@Test
	public void anAcceptedOrderShowsTheShopOnTheMapAndItsRepairItemsLeadToTheFactoryTab() {
		String user = Garage.signIn();
		Garage.addCar("别克", "英朗GT");
		RepairMainActivity main = openCars();
		bookFromTheCarRow(main);
		Intent atShop = new Intent(RuntimeEnvironment.getApplication(), AddMakeAppointmentActivity.class).putExtra("shop_id", "1");
		AddMakeAppointmentActivity booking = Garage.open(AddMakeAppointmentActivity.class, atShop);
		booking.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> Await.shownText().contains("预约成功!"));

		View row = openOrders(main, 1);
		assertEquals("预约4S店:南京示例汽车白下区-起亚", ((TextView) row.findViewById(ResourceIds.Id.shop_title)).getText().toString());
		row.findViewById(ResourceIds.Id.order_history_map).performClick();
		Intent map = Garage.started(main, GpsLocation.class);
		assertEquals("118.762898", map.getStringExtra("longitude"));
		assertTrue(map.getStringExtra("latitudes").startsWith("32.0399"));

		Button action = (Button) row.findViewById(ResourceIds.Id.accept);
		assertEquals("受理", action.getText().toString());
		action.performClick();
		IntentForResult toItems = Garage.startedForResult(main, RepairItemActivity.class, 7);
		RepairItemActivity items = Garage.open(RepairItemActivity.class, toItems.intent);
		items.rightButton.performClick();
		assertTrue(items.isFinishing());
		shadowOf(main).receiveResult(toItems.intent, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
		assertEquals(2, ((android.support.v4.view.ViewPager) main.findViewById(ResourceIds.Id.tabpager)).getCurrentItem());
	}

	/** Clicks the button with that text in the confirm dialog the screen shows. */
	private static void clickButton(String text) {
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		java.util.ArrayList<View> found = new java.util.ArrayList<View>();
		dialog.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			if (view instanceof Button) {
				view.performClick();
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}
}
