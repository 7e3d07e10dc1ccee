package com.bralevex.sdk;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;

import java.util.Map;

import com.bralevex.sdk.common.SdkConfig;

import stubserver.StubServer;
import stubserver.Store;

/**
 * Test helpers: the stub server, and an account made the way a user makes one, through the Register
 * screen; the screens that made it are taken off the started list.
 */
public final class Users {

	private Users() {
	}

	/** Starts the stub server and, as the splash does, makes the library's settings for this test's app. */
	public static void start() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
	}

	/** The SMS code the stub server sent to the phone. */
	public static String sentCode(String phone) {
		Await.until(() -> Store.find("codes", "PHONE", phone) != null);
		return (String) Store.find("codes", "PHONE", phone).get("CODE");
	}

	public static Map<String, Object> register(String phone, String password) {
		Register register = Robolectric.buildActivity(Register.class).setup().get();
		register.mobileEdit.setText(phone);
		register.getCodeButton.performClick();
		register.pwdEdit.setText(password);
		register.codeEdit.setText(sentCode(phone));
		register.submitButton.performClick();
		Await.until(register::isFinishing);
		while (shadowOf(register).getNextStartedActivity() != null) {
			// the main screen it opened is not the caller's
		}
		return Store.find("users", "PHONE", phone);
	}
}
