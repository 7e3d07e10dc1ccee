package com.bralevex.sdk.ui.exposure;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.handler.TenParamRequestHandler;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Test helpers: the server stand-in with a signed-in user, the illegal-parking list opened from the
 * left menu, and scene reports sent through the app's own request as the report screen sends them.
 */
public final class Reports {

	private Reports() {
	}

	/** Starts the server stand-in and the library's settings, with the given user signed in. */
	public static void signIn(String userId) {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		SdkApplication.getInstance().userId = userId;
	}

	/**
	 * The tab shell on its home tab; the left menu's row 一键曝光 opens the illegal-parking list in
	 * the tab, which is returned.
	 */
	public static Activity openList() {
		return TestShell.openMenuRow("一键曝光");
	}

	/** Sends a report of the plate with the photo names ("a.jpg;b.jpg") and returns its id. */
	public static String report(String plate, String images) {
		final int[] result = {-1};
		Handler replies = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				result[0] = msg.arg1;
			}
		};
		String userId = SdkApplication.getUserId();
		new TenParamRequestHandler(RuntimeEnvironment.getApplication(), replies).send(plate, "江苏省南京市鼓楼区广州路",
				"2024-05-01 2024-05-01 09:30", "2024-05-01 2024-05-01 09:30", "118.788796,32.056407", "占用人行道",
				images, SdkApplication.getInstance().appId, userId, "[{\"Id\":\"" + userId + "\",\"Type\":\"1\"}]");
		Await.until(() -> result[0] == 1);
		List<Map<String, Object>> reports = Store.table("activities");
		return String.valueOf(reports.get(reports.size() - 1).get("ID"));
	}
}
