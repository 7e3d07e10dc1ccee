package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperLoginTest {

	@Before
	public void server() {
		Users.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void loginDoesNotOpenTheHiddenLoginWhileTheGateIsShut() {
		assertFalse(SdkApplication.ready);
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void logsInWithThePhoneAndThisDevice() {
		Users.register("13900000401", "pw401");
		SuperLogin login = Robolectric.buildActivity(SuperLogin.class).setup().get();
		login.userEdit.setText("13900000401");
		login.loginButton.performClick();
		Await.until(login::isFinishing);
		assertEquals(SdkApplication.startAction, shadowOf(login).getNextStartedActivity().getAction());
		assertEquals("super", login.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).getString("loginPassword", ""));
	}

	@Test
	public void anUnknownPhoneIsRefused() {
		SuperLogin login = Robolectric.buildActivity(SuperLogin.class).setup().get();
		login.userEdit.setText("13900000402");
		login.loginButton.performClick();
		Await.until(() -> Await.shownText().contains("该用户不存在"));
		assertFalse(login.isFinishing());
	}
}
