package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.device.request.DeviceModifyRequest;
import com.bralevex.sdk.device.request.LoginRequest;

import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Test helpers: a signed-in user with the stub server running, cars added as the add-car form adds
 * them, and the repair screens opened with the intents their callers send.
 */
final class Garage {

	private Garage() {
	}

	/** A new account the server knows, signed in as the log-in screen leaves the app; its id. The phone has its SD card in. */
	static String signIn() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		StubServer.start();
		SdkApplication app = SdkApplication.getInstance();
		new SdkConfig(app.dataCache);
		app.userId = account("车主");
		app.cnName = "车主" + app.userId;
		return app.userId;
	}

	/** A new account the server knows (named the word and its id); its id. */
	static String account(String name) {
		int id = 31001 + Store.table("users").size(); // ids 30xxx and 40xxx are the other tests' fixed ones
		Store.table("users").add(StubServer.row("USER_ID", id, "PHONE", "1390000" + id, "PASSWORD", "secret",
				"USER_NAME", "1390000" + id, "CN_NAME", name + id, "GENDER", 1, "PHOTO_NAME", ""));
		return String.valueOf(id);
	}

	/** A car of the user added with the request the add-car form sends (AddCar); its guid. */
	static String addCar(String brand, String model) {
		String user = SdkApplication.getUserId();
		int before = cars(user).size();
		new LoginRequest(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()))
				.login("[{\"NAME\":\"车辆品牌\",\"VALUE\":\"" + brand + "\"},{\"NAME\":\"车辆型号\",\"VALUE\":\"" + model + "\"}]", user);
		Await.until(() -> cars(user).size() > before);
		return (String) cars(user).get(before).get("Guid");
	}

	/** An order opened for the car with the request its row's book button sends (GetOrderId); its guid. */
	static String openOrder(String car) {
		String user = SdkApplication.getUserId();
		int before = rows("orders", user).size();
		new DeviceModifyRequest(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper())).modifyDevice(car, new ContentItem());
		Await.until(() -> rows("orders", user).size() > before);
		return (String) rows("orders", user).get(before).get("ORDER_GUID");
	}

	static List<Map<String, Object>> cars(String user) {
		return rows("cars", user);
	}

	static List<Map<String, Object>> rows(String table, String user) {
		List<Map<String, Object>> rows = new java.util.ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : Store.table(table)) {
			if (user.equals(String.valueOf(row.get("USER_ID")))) {
				rows.add(row);
			}
		}
		return rows;
	}

	/** The view laid out on a 480 by 2000 screen, so that its rows are there to read and tap. */
	static <T extends View> T shown(T view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 2000);
		return view;
	}

	/** The row the list shows for an item at that position (the list's header is row 0). */
	static View row(ListView list, int position) {
		return shown(list).getChildAt(position + 1 - list.getFirstVisiblePosition());
	}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The intent the activity started last, which must be for the screen. */
	static Intent started(Activity from, Class<?> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
		return intent;
	}

	/** The screen the activity started last for a result with that request code. */
	static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> screen, int requestCode) {
		ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
		assertEquals(screen.getName(), started == null ? null : started.intent.getComponent().getClassName());
		assertEquals(requestCode, started.requestCode);
		return started;
	}
}
