package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void server() {
		Users.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void logsInWithTheRegisteredPhoneAndPassword() {
		Map<String, Object> user = Users.register("13900000201", "pw201");
		SdkApplication.getInstance().userId = "";
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		login.userEdit.setText("13900000201");
		login.passwordEdit.setText("pw201");
		login.loginButton.performClick();
		Await.until(login::isFinishing);

		assertEquals(SdkApplication.startAction, shadowOf(login).getNextStartedActivity().getAction());
		assertEquals(String.valueOf(user.get("USER_ID")), SdkApplication.getInstance().userId);
		assertEquals(user.get("GUID"), SdkApplication.getInstance().guid);
		SharedPreferences prefs = login.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
		assertEquals("13900000201", prefs.getString("loginUserName", ""));
		assertEquals("pw201", prefs.getString("loginPassword", ""));
		assertEquals("pw201", SdkApplication.getInstance().getValue("pwd"));
	}

	@Test
	public void aWrongPasswordShowsTheServersMessageAndStays() {
		Users.register("13900000202", "pw202");
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		login.userEdit.setText("13900000202");
		login.passwordEdit.setText("nope");
		login.loginButton.performClick();
		Await.until(() -> Await.shownText().contains("手机号或密码错误"));
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void anEmptyFieldIsRefusedBeforeAnyRequest() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		login.userEdit.setText("13900000203");
		login.passwordEdit.setText("");
		login.loginButton.performClick();
		assertTrue(Await.shownText().contains("帐号或者密码不能为空"));
		Await.idleFor(1000);
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void aStoredPasswordLogsInByItself() {
		Users.register("13900000204", "pw204");
		RuntimeEnvironment.getApplication().getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).edit()
				.putString("loginUserName", "13900000204").putString("loginPassword", "pw204").commit();
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		assertEquals("13900000204", login.userEdit.getText().toString());
		Await.idleFor(1000);
		Await.until(login::isFinishing);
		assertEquals(SdkApplication.startAction, shadowOf(login).getNextStartedActivity().getAction());
	}

	@Test
	public void theRegisterBroadcastClosesLogin() {
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		login.sendBroadcast(new android.content.Intent("com.bralevex.sdk.register"));
		Await.idleFor(0);
		assertTrue(login.isFinishing());
	}
}
