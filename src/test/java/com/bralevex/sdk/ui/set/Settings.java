package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.os.Environment;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bratavia.app.ui.MySetActivity;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;
import stubserver.Store;

/**
 * Test helpers of the "更多" tab: the stub server with a signed-in user (his row as the server keeps
 * it, his fields as login leaves them in the app), and the tab hosted as the shell hosts it.
 */
public final class Settings {

	private Settings() {
	}

	/** Starts the server and signs a new user in; returns his row on the server. */
	public static Map<String, Object> signIn() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		String id = String.valueOf(40001 + Store.table("users").size()); // unique in every Robolectric sandbox, clear of the seeded staff ids
		Map<String, Object> user = StubServer.row("USER_ID", id, "PHONE", "139" + id + "00", "PASSWORD", "pw" + id,
				"USER_NAME", "139" + id + "00", "CN_NAME", "老王", "GENDER", 1, "PHOTO_NAME", "", "GUID", "guid-" + id,
				"EMERGENCY_CONNECT_NAME", "", "EMERGENCY_CONNECT_PHONE", "");
		Store.table("users").add(user);
		SdkApplication app = SdkApplication.getInstance();
		app.userId = id;
		app.phone = (String) user.get("PHONE");
		app.cnName = "老王";
		app.sex = 1;
		app.photoName = "";
		app.emergencyContactName = "";
		app.emergencyContactPhone = "";
		return user;
	}

	/** The app's "更多" tab in the shell. */
	public static TestShell openTab() {
		TestShell.firstTab = MySetActivity.class;
		return Robolectric.buildActivity(TestShell.class).setup().get();
	}

	/** Taps the tab's row and returns the screen it opened in the tab. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T openRow(int rowId) {
		TestShell shell = openTab();
		shell.getCurrentActivity().findViewById(rowId).performClick();
		return (T) shell.getCurrentActivity();
	}}
