package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.handler.SimpleRequestHandler;
import com.bralevex.sdk.handler.TenParamRequestHandler;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Test helpers of the event screens: the server stand-in with a signed-in user, the events tab in
 * the tab shell, and events made through the app's own create request.
 */
public final class Events {

	private Events() {
	}

	/** Starts the server stand-in and the library's settings, with an account of that id (and name) signed in. */
	static String signIn(String userId, String name) {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		account(userId, name);
		SdkApplication.getInstance().userId = userId;
		SdkApplication.getInstance().cnName = name;
		return userId;
	}

	/** An account of the server, as registration leaves it. */
	static void account(String userId, String name) {
		if (Store.find("users", "USER_ID", userId) == null) {
			Store.table("users").add(StubServer.row("USER_ID", Integer.parseInt(userId), "PHONE", "139" + userId, "USER_NAME",
					"139" + userId, "CN_NAME", name, "PHOTO_NAME", "", "PAGE_ID", 0));
		}
	}

	/** The events tab, opened as the tab shell opens it. */
	static OfferActivity openTab() {
		TestShell.firstTab = OfferActivity.class;
		TestShell shell = Robolectric.buildActivity(TestShell.class).setup().get();
		return (OfferActivity) shell.getCurrentActivity();
	}

	/**
	 * An event of the given creator, starting in the given days, with the people invited (the
	 * create screen's USERS), sent as the create screen sends it; returns its id.
	 */
	static String create(String creatorId, String title, int days, String users) {
		return create(creatorId, title, days, users, "");
	}

	/** The same, with these pictures ("a.jpg;b.jpg"). */
	static String create(String creatorId, String title, int days, String users, String images) {
		final int[] result = {-1};
		Handler replies = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				result[0] = msg.arg1;
			}
		};
		String start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(System.currentTimeMillis() + days * 86400000L));
		new TenParamRequestHandler(RuntimeEnvironment.getApplication(), replies).send(title, "江苏省南京市秦淮区新街口", start, start,
				"118.79,32.048", "一起去" + title, images, SdkApplication.getInstance().appId, creatorId, users);
		Await.until(() -> result[0] == 1);
		List<Map<String, Object>> events = Store.table("activities");
		return String.valueOf(events.get(events.size() - 1).get("ID"));
	}

	/** USERS naming these people. */
	static String people(String... ids) {
		StringBuilder users = new StringBuilder();
		for (String id : ids) {
			users.append(users.length() == 0 ? "[" : ",").append("{\"Id\":\"").append(id).append("\",\"Type\":\"1\"}");
		}
		return users.append(users.length() == 0 ? "[]" : "]").toString();
	}

	/** The user joins the event, as the detail's "我要参加" sends it. */
	static void join(String userId, String eventId) {
		final int[] result = {-1};
		Handler replies = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				result[0] = msg.what;
			}
		};
		new SimpleRequestHandler(replies).send(userId, eventId);
		Await.until(() -> result[0] == 0);
	}

	/** The intent as another screen receives it: through a parcel, its extras copied. */
	public static Intent parceled(Intent intent) {
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent copy = Intent.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}
}
